package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceSpaceRoomListSpaceListenerMethod0 : Callback {
    /**
     * The space is delivered as one by-value RustBuffer after the handle.
     */
    fun callback(`uniffiHandle`: Long,`space`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
