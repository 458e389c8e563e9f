package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceStickyEventsListenerMethod0 : Callback {
    /**
     * Each update is a single by-value buffer, and call status carries any failure back to the
     * native caller.
     */
    fun callback(`uniffiHandle`: Long,`update`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
