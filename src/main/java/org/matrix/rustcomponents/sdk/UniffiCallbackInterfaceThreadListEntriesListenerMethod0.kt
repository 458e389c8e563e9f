package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceThreadListEntriesListenerMethod0 : Callback {
    /**
     * The diff is one serialized by-value buffer; keep the argument order in line with the native
     * signature.
     */
    fun callback(`uniffiHandle`: Long,`diff`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
