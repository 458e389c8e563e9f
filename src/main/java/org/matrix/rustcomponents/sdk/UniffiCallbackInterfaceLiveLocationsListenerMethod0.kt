package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceLiveLocationsListenerMethod0 : Callback {
    /**
     * Updates arrive as a serialized RustBuffer passed by value, so no separate pointer to the
     * data is passed.
     */
    fun callback(`uniffiHandle`: Long,`updates`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
