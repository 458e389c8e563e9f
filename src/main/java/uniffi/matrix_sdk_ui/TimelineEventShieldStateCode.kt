package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

/**
 * Why an event is shown with a warning shield.
 */
enum class TimelineEventShieldStateCode {
    /**
     * New constants belong at the end, because inserting one shifts the tag of every later
     * constant.
     */
    AUTHENTICITY_NOT_GUARANTEED,
    UNKNOWN_DEVICE,
    UNSIGNED_DEVICE,
    UNVERIFIED_IDENTITY,
    SENT_IN_CLEAR,
    VERIFICATION_VIOLATION,
    MISMATCHED_SENDER;

    companion object
}

// Written as ordinal + 1, so the order of the constants is part of the wire format.
public object FfiConverterTypeTimelineEventShieldStateCode : FfiConverterRustBuffer<TimelineEventShieldStateCode> {
    override fun read(buf: ByteBuffer) = try {
        // Example: 1 reads AUTHENTICITY_NOT_GUARANTEED and 7 reads MISMATCHED_SENDER; 0 or 8 falls
        // outside the array and reaches the catch.
        TimelineEventShieldStateCode.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TimelineEventShieldStateCode) = 4UL

    override fun write(value: TimelineEventShieldStateCode, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
