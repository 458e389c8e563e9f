package org.matrix.rustcomponents.sdk

import com.sun.jna.Callback

// Called by Rust when a polled future can make progress; data is the continuation's handle.
interface UniffiRustFutureContinuationCallback : Callback {
    /**
     * JNA invokes the single method of a Callback, so keep only one.
     */
    fun callback(`data`: Long, `pollResult`: Byte)
}
