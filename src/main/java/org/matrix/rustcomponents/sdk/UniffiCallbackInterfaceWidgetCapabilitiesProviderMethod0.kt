package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback

// Callback function to start an async uniffi method; the result comes back through uniffiFutureCallback.
internal interface UniffiCallbackInterfaceWidgetCapabilitiesProviderMethod0 : Callback {
    /**
     * There is no out-return pointer: the buffer result is sent later by calling
     * uniffiFutureCallback with uniffiCallbackData.
     */
    fun callback(`uniffiHandle`: Long,`capabilities`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,)
}
