package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCallWithError` for details.
internal interface UniffiCallbackInterfaceRawX509SignerMethod0 : Callback {
    /**
     * The output RustBuffer is a plain Structure, not ByValue, so JNA passes it by reference for
     * the callee to fill.
     */
    fun callback(`uniffiHandle`: Long,`message`: RustBuffer.ByValue,uniffiOutReturn: uniffi.`matrix_sdk_crypto`.RustBuffer,uniffiCallStatus: UniffiRustCallStatus,)
}
