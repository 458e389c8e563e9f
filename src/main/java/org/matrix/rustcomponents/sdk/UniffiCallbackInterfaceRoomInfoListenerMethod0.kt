package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceRoomInfoListenerMethod0 : Callback {
    /**
     * Room info is a single by-value RustBuffer, and the handle selects the Kotlin receiver for
     * this callback.
     */
    fun callback(`uniffiHandle`: Long,`roomInfo`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
