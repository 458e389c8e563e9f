package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceNotificationSettingsDelegateMethod0 : Callback {
    /**
     * This method carries no payload, so only the handle, output pointer and call status cross the
     * boundary.
     */
    fun callback(`uniffiHandle`: Long,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
