package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback

// Rust's completion callback for an async callback-interface call that returns a buffer.
internal interface UniffiForeignFutureCompleteRustBuffer : Callback {
    /**
     * callbackData must be the uniffiCallbackData value Rust supplied when it started the call.
     */
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureResultRustBuffer.UniffiByValue)
}
