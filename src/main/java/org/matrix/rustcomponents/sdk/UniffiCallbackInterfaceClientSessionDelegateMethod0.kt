package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceClientSessionDelegateMethod0 : Callback {
    /**
     * The output is a plain RustBuffer Structure, passed by reference for the callee to fill, not
     * a Pointer.
     */
    fun callback(`uniffiHandle`: Long,`userId`: RustBuffer.ByValue,uniffiOutReturn: RustBuffer,uniffiCallStatus: UniffiRustCallStatus,)
}
