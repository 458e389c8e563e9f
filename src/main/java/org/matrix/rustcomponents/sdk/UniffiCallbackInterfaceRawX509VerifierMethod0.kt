package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.ptr.ByteByReference

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCallWithError` for details.
internal interface UniffiCallbackInterfaceRawX509VerifierMethod0 : Callback {
    /**
     * The message and sig buffers come from different modules' RustBuffer types, and the result
     * goes back as one byte through ByteByReference.
     */
    fun callback(`uniffiHandle`: Long,`message`: RustBuffer.ByValue,`sig`: uniffi.`matrix_sdk_crypto`.RustBuffer.ByValue,uniffiOutReturn: ByteByReference,uniffiCallStatus: UniffiRustCallStatus,)
}
