package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceTypingNotificationsListenerMethod0 : Callback {
    /**
     * The typing user IDs are serialized together in one by-value buffer rather than passed as
     * separate arguments.
     */
    fun callback(`uniffiHandle`: Long,`typingUserIds`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
