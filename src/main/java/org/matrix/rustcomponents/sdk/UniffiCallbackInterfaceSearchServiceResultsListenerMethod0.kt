package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceSearchServiceResultsListenerMethod0 : Callback {
    /**
     * Result updates arrive in one by-value buffer, and the handle picks the registered Kotlin
     * listener.
     */
    fun callback(`uniffiHandle`: Long,`updates`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
