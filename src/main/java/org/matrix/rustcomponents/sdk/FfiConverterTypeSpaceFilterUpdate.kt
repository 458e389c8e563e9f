/*
 * Encodes and decodes SpaceFilterUpdate values as a 4-byte integer tag followed by that variant's
 * fields, so list changes can travel through a byte buffer. read switches on the tag and hands
 * each field to the element, sequence or UInt converter. write emits the same tag and the same
 * fields in the same order. allocationSize predicts how many bytes write will use. Tag numbers and
 * field order must stay identical in read and write, or every later byte is decoded at the wrong
 * position.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Holds no state of its own. The buffer's position is the only state, and each relative get or put
 * call advances it.
 */
public object FfiConverterTypeSpaceFilterUpdate : FfiConverterRustBuffer<SpaceFilterUpdate> {
    /**
     * Consumes the tag and then exactly the fields of that variant. This leaves buf just past
     * them, so a caller reading a sequence of updates can continue with the next one.
     */
    override fun read(buf: ByteBuffer): SpaceFilterUpdate =
        when (buf.getInt()) {
            1 -> SpaceFilterUpdate.Append(
                FfiConverterSequenceTypeSpaceFilter.read(buf),
            )
            // Clear, PopFront and PopBack carry no payload, so only the tag is consumed and the
            // shared object is returned.
            2 -> SpaceFilterUpdate.Clear
            3 -> SpaceFilterUpdate.PushFront(
                FfiConverterTypeSpaceFilter.read(buf),
            )
            4 -> SpaceFilterUpdate.PushBack(
                FfiConverterTypeSpaceFilter.read(buf),
            )
            5 -> SpaceFilterUpdate.PopFront
            6 -> SpaceFilterUpdate.PopBack
            // The index is read before the filter because write puts them in that order. Swapping
            // the reads would take filter bytes as the index.
            7 -> SpaceFilterUpdate.Insert(
                FfiConverterUInt.read(buf),
                FfiConverterTypeSpaceFilter.read(buf),
            )
            8 -> SpaceFilterUpdate.Set(
                FfiConverterUInt.read(buf),
                FfiConverterTypeSpaceFilter.read(buf),
            )
            9 -> SpaceFilterUpdate.Remove(
                FfiConverterUInt.read(buf),
            )
            10 -> SpaceFilterUpdate.Truncate(
                FfiConverterUInt.read(buf),
            )
            11 -> SpaceFilterUpdate.Reset(
                FfiConverterSequenceTypeSpaceFilter.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Adds the payload sizes of the variant's fields and then 4 for the tag. For example, PopBack
     * gives 4 + 0 = 4 bytes, and Insert gives 4 plus the UInt size plus the filter's size. The
     * result must equal what write emits when it is used to size the buffer.
     */
    override fun allocationSize(value: SpaceFilterUpdate) =
        when (value) {
            is SpaceFilterUpdate.Append -> (
                FfiConverterSequenceTypeSpaceFilter.allocationSize(value.values)
                )
            is SpaceFilterUpdate.Clear -> 0UL
            is SpaceFilterUpdate.PushFront -> (
                FfiConverterTypeSpaceFilter.allocationSize(value.value)
                )
            is SpaceFilterUpdate.PushBack -> (
                FfiConverterTypeSpaceFilter.allocationSize(value.value)
                )
            is SpaceFilterUpdate.PopFront -> 0UL
            is SpaceFilterUpdate.PopBack -> 0UL
            is SpaceFilterUpdate.Insert -> (
                FfiConverterUInt.allocationSize(value.index) +
                    FfiConverterTypeSpaceFilter.allocationSize(value.value)
                )
            is SpaceFilterUpdate.Set -> (
                FfiConverterUInt.allocationSize(value.index) +
                    FfiConverterTypeSpaceFilter.allocationSize(value.value)
                )
            is SpaceFilterUpdate.Remove -> (
                FfiConverterUInt.allocationSize(value.index)
                )
            is SpaceFilterUpdate.Truncate -> (
                FfiConverterUInt.allocationSize(value.length)
                )
            is SpaceFilterUpdate.Reset -> (
                FfiConverterSequenceTypeSpaceFilter.allocationSize(value.values)
                )
        }.let { size ->
            // The Int specifying the variant
            4UL + size
        }

    override fun write(
        value: SpaceFilterUpdate,
        buf: ByteBuffer,
    ) {
        // Each branch writes the tag that read maps back to the same variant, then the fields in
        // the order read expects. The trailing Unit gives every branch the same type.
        when (value) {
            is SpaceFilterUpdate.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeSpaceFilter.write(value.values, buf)
                Unit
            }
            is SpaceFilterUpdate.Clear -> {
                buf.putInt(2)
                Unit
            }
            is SpaceFilterUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeSpaceFilter.write(value.value, buf)
                Unit
            }
            is SpaceFilterUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeSpaceFilter.write(value.value, buf)
                Unit
            }
            is SpaceFilterUpdate.PopFront -> {
                buf.putInt(5)
                Unit
            }
            is SpaceFilterUpdate.PopBack -> {
                buf.putInt(6)
                Unit
            }
            is SpaceFilterUpdate.Insert -> {
                // Tag 7 is written first, then the index and then the filter, which mirrors the
                // Insert case in read.
                buf.putInt(7)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeSpaceFilter.write(value.value, buf)
                Unit
            }
            is SpaceFilterUpdate.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeSpaceFilter.write(value.value, buf)
                Unit
            }
            is SpaceFilterUpdate.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.index, buf)
                Unit
            }
            is SpaceFilterUpdate.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.length, buf)
                Unit
            }
            is SpaceFilterUpdate.Reset -> {
                buf.putInt(11)
                FfiConverterSequenceTypeSpaceFilter.write(value.values, buf)
                Unit
            }
        }
    }
}
