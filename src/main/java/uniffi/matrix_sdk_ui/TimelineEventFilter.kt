/*
 * Models a timeline filter that keeps or drops the events matching its conditions, and moves it
 * through a RustBuffer. The filter converter handles the tag and passes the list to the sequence
 * converter, which passes each element to FfiConverterTypeTimelineEventCondition. Read must
 * consume the fields in the order write emits them.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

/**
 * Keeps only the events matching one of the conditions, or drops them.
 */
sealed class TimelineEventFilter {
    data class Include(val conditions: List<TimelineEventCondition>) : TimelineEventFilter()
    data class Exclude(val conditions: List<TimelineEventCondition>) : TimelineEventFilter()

    companion object
}

// A 4-byte tag (1 Include, 2 Exclude), then the conditions.
public object FfiConverterTypeTimelineEventFilter : FfiConverterRustBuffer<TimelineEventFilter> {
    /**
     * An unknown tag throws before any condition is read.
     */
    override fun read(buf: ByteBuffer): TimelineEventFilter {
        return when (buf.getInt()) {
            1 -> TimelineEventFilter.Include(FfiConverterSequenceTypeTimelineEventCondition.read(buf))
            2 -> TimelineEventFilter.Exclude(FfiConverterSequenceTypeTimelineEventCondition.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * This must count every byte write emits, because lower allocates this much before writing. An
     * Include with an empty list gives 4 + 4 = 8.
     */
    override fun allocationSize(value: TimelineEventFilter): ULong = when (value) {
        is TimelineEventFilter.Include -> 4UL + FfiConverterSequenceTypeTimelineEventCondition.allocationSize(value.conditions)
        is TimelineEventFilter.Exclude -> 4UL + FfiConverterSequenceTypeTimelineEventCondition.allocationSize(value.conditions)
    }

    override fun write(value: TimelineEventFilter, buf: ByteBuffer) {
        when (value) {
            is TimelineEventFilter.Include -> {
                buf.putInt(1)
                FfiConverterSequenceTypeTimelineEventCondition.write(value.conditions, buf)
            }
            is TimelineEventFilter.Exclude -> {
                buf.putInt(2)
                FfiConverterSequenceTypeTimelineEventCondition.write(value.conditions, buf)
            }
        }
    }
}

// An Int count, then each condition.
public object FfiConverterSequenceTypeTimelineEventCondition : FfiConverterRustBuffer<List<TimelineEventCondition>> {
    /**
     * Elements are read in order, and a negative count makes List throw.
     */
    override fun read(buf: ByteBuffer): List<TimelineEventCondition> =
        List(buf.getInt()) { FfiConverterTypeTimelineEventCondition.read(buf) }

    /**
     * For example, two conditions of sizes 4 and 8 give 4 + 4 + 8 = 16.
     */
    override fun allocationSize(value: List<TimelineEventCondition>): ULong =
        4UL + value.sumOf { FfiConverterTypeTimelineEventCondition.allocationSize(it) }

    override fun write(value: List<TimelineEventCondition>, buf: ByteBuffer) {
        // The count goes first so that read knows how many elements follow.
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeTimelineEventCondition.write(it, buf) }
    }
}
