package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

/**
 * Which events of a timeline have their read receipts tracked.
 */
enum class TimelineReadReceiptTracking {
    /**
     * Reordering these constants changes the tag each one is written with.
     */
    ALL_EVENTS,
    MESSAGE_LIKE_EVENTS,
    DISABLED;

    companion object
}

// Written as ordinal + 1, so the order of the constants is part of the wire format.
public object FfiConverterTypeTimelineReadReceiptTracking : FfiConverterRustBuffer<TimelineReadReceiptTracking> {
    override fun read(buf: ByteBuffer) = try {
        // Example: 3 reads DISABLED, while 0 and 4 reach the catch.
        TimelineReadReceiptTracking.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TimelineReadReceiptTracking) = 4UL

    override fun write(value: TimelineReadReceiptTracking, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
