package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceSpaceServiceSpaceFiltersListenerMethod0 : Callback {
    /**
     * The filter updates arrive in a by-value RustBuffer, so its field layout must match the
     * native struct.
     */
    fun callback(`uniffiHandle`: Long,`filterUpdates`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
