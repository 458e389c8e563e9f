package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

// Callback function to execute a uniffi method.  See `uniffiTraitInterfaceCall` for details.
internal interface UniffiCallbackInterfaceMediaPreviewConfigListenerMethod0 : Callback {
    /**
     * The trailing uniffiOutReturn and uniffiCallStatus parameters are part of the native
     * signature, so keep them even if unused.
     */
    fun callback(`uniffiHandle`: Long,`mediaPreviewConfig`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,)
}
