package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceSpaceRoomListEntriesListenerMethod0 : Callback {
    /**
     * The rooms arrive serialized in a single by-value RustBuffer, not as individual arguments.
     */
    fun callback(`uniffiHandle`: Long,`rooms`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
