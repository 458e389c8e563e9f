package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceSyncListenerV2Method0 : Callback {
    /**
     * The response buffer is passed by value between the handle and the output pointer.
     */
    fun callback(`uniffiHandle`: Long,`response`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
