package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceIdentityStatusChangeListenerMethod0 : Callback {
    /**
     * The identity status change arrives serialized in one by-value RustBuffer.
     */
    fun callback(`uniffiHandle`: Long,`identityStatusChange`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
