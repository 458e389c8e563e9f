/*
 * Describes a JNA struct that pairs a Long handle with a callback, laid out as handle and then
 * free. uniffiSetValue copies both fields from another instance, and UniffiByValue passes the same
 * layout by value.
 */
package uniffi.matrix_sdk

import com.sun.jna.Structure

/**
 * foreign callback handler struct
 */
@Structure.FieldOrder("handle", "free")
open class UniffiForeignFutureDroppedCallbackStruct(
    @JvmField var handle: Long = 0.toLong(),
    @JvmField var free: UniffiForeignFutureDroppedCallback? = null,
) : Structure() {

    internal fun uniffiSetValue(other: UniffiForeignFutureDroppedCallbackStruct) {
        handle = other.handle
        free = other.free
    }

    class UniffiByValue(
        handle: Long = 0.toLong(),
        free: UniffiForeignFutureDroppedCallback? = null,
    ) : UniffiForeignFutureDroppedCallbackStruct(handle,free), Structure.ByValue
}
