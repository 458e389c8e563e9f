package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Each TimelineDiff is a 4-byte variant tag from 1 to 11, followed by that variant's fields. read
 * and write share the tag numbers, so they must stay in step.
 */
public object FfiConverterTypeTimelineDiff : FfiConverterRustBuffer<TimelineDiff>{
    override fun read(buf: ByteBuffer): TimelineDiff {
        // Tags start at 1, not 0. A value outside 1..11 means the buffer is out of sync, so it is
        // rejected with an exception rather than mapped to some variant.
        return when(buf.getInt()) {
            1 -> TimelineDiff.Append(
                FfiConverterSequenceTypeTimelineItem.read(buf),
            )
            // Clear, PopFront and PopBack carry no payload, so only the 4 tag bytes are consumed.
            2 -> TimelineDiff.Clear
            3 -> TimelineDiff.PushFront(
                FfiConverterTypeTimelineItem.read(buf),
            )
            4 -> TimelineDiff.PushBack(
                FfiConverterTypeTimelineItem.read(buf),
            )
            5 -> TimelineDiff.PopFront
            6 -> TimelineDiff.PopBack
            // The index is read before the item because write emits it first. Insert and Set share
            // this layout.
            7 -> TimelineDiff.Insert(
                FfiConverterUInt.read(buf),
                FfiConverterTypeTimelineItem.read(buf),
            )
            8 -> TimelineDiff.Set(
                FfiConverterUInt.read(buf),
                FfiConverterTypeTimelineItem.read(buf),
            )
            9 -> TimelineDiff.Remove(
                FfiConverterUInt.read(buf),
            )
            // Truncate carries a length, not an index, but it is encoded the same way as an index.
            10 -> TimelineDiff.Truncate(
                FfiConverterUInt.read(buf),
            )
            11 -> TimelineDiff.Reset(
                FfiConverterSequenceTypeTimelineItem.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is the 4-byte tag plus each field's own size. For example, Clear needs just 4
     * bytes. Each branch must match what write emits for the same variant, or the buffer is sized
     * wrongly.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun allocationSize(value: TimelineDiff) = when(value) {
        is TimelineDiff.Append -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                FfiConverterSequenceTypeTimelineItem.allocationSize(value.values)
                + 4UL
            )
        }
        is TimelineDiff.Clear -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is TimelineDiff.PushFront -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeTimelineItem.allocationSize(value.value)
            )
        }
        is TimelineDiff.PushBack -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeTimelineItem.allocationSize(value.value)
            )
        }
        is TimelineDiff.PopFront -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is TimelineDiff.PopBack -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is TimelineDiff.Insert -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterUInt.allocationSize(value.index)
                + FfiConverterTypeTimelineItem.allocationSize(value.value)
            )
        }
        is TimelineDiff.Set -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterUInt.allocationSize(value.index)
                + FfiConverterTypeTimelineItem.allocationSize(value.value)
            )
        }
        is TimelineDiff.Remove -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterUInt.allocationSize(value.index)
            )
        }
        is TimelineDiff.Truncate -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterUInt.allocationSize(value.length)
            )
        }
        is TimelineDiff.Reset -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterSequenceTypeTimelineItem.allocationSize(value.values)
            )
        }
    }

    /**
     * Puts the tag first, then the fields in the order read consumes them. The tag numbers here
     * must equal the ones read maps back.
     */
    override fun write(value: TimelineDiff, buf: ByteBuffer) {
        when(value) {
            is TimelineDiff.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeTimelineItem.write(value.values, buf)
                Unit
            }
            is TimelineDiff.Clear -> {
                buf.putInt(2)
                Unit
            }
            is TimelineDiff.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeTimelineItem.write(value.value, buf)
                Unit
            }
            is TimelineDiff.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeTimelineItem.write(value.value, buf)
                Unit
            }
            is TimelineDiff.PopFront -> {
                buf.putInt(5)
                Unit
            }
            is TimelineDiff.PopBack -> {
                buf.putInt(6)
                Unit
            }
            is TimelineDiff.Insert -> {
                buf.putInt(7)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeTimelineItem.write(value.value, buf)
                Unit
            }
            is TimelineDiff.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeTimelineItem.write(value.value, buf)
                Unit
            }
            is TimelineDiff.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.index, buf)
                Unit
            }
            is TimelineDiff.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.length, buf)
                Unit
            }
            is TimelineDiff.Reset -> {
                buf.putInt(11)
                FfiConverterSequenceTypeTimelineItem.write(value.values, buf)
                Unit
            }
        }
    }
}
