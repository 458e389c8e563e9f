package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback

// Called by Rust when it drops the future of an async callback-interface call.
internal interface UniffiForeignFutureDroppedCallback : Callback {
    /**
     * handle is the value written into UniffiForeignFutureDroppedCallbackStruct.handle for that
     * call.
     */
    fun callback(`handle`: Long)
}
