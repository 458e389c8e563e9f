package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Written back to Rust by an async callback-interface call: the job's handle and the callback that
 * cancels it.
 */
@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFutureDroppedCallbackStruct(
    @JvmField var handle: Long = 0.toLong(),
    @JvmField var free: UniffiForeignFutureDroppedCallback? = null,
) : Structure() {
    /**
     * Copies field by field into this instance, because the out-parameter Rust passed in cannot be
     * swapped for another object.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureDroppedCallbackStruct) {
        handle = other.handle
        free = other.free
    }
}
