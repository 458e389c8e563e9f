package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceProgressWatcherMethod0 : Callback {
    /**
     * Progress comes in as one by-value RustBuffer, so its layout must match the native struct
     * field for field.
     */
    fun callback(`uniffiHandle`: Long,`progress`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
