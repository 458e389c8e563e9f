package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceProfileListenerMethod0 : Callback {
    /**
     * The handle selects which registered Kotlin object receives the call and must be passed
     * through unchanged.
     */
    fun callback(`uniffiHandle`: Long,`profile`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
