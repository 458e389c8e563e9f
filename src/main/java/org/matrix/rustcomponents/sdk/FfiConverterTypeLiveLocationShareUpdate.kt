/*
 * Encodes LiveLocationShareUpdate, a set of list edits such as append, push, pop, insert, set,
 * remove, truncate and reset, as a 4-byte int tag from 1 to 11 followed by that variant's payload.
 * Payloads reuse the share converter for single items, the sequence converter for whole lists and
 * the UInt converter for indices and lengths. read, allocationSize and write each switch on the
 * same tag numbers, so changing a number in one of them requires the same change in the other two.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterTypeLiveLocationShareUpdate : FfiConverterRustBuffer<LiveLocationShareUpdate> {
    /**
     * After the tag, read consumes only the bytes that belong to that variant. Clear, PopFront and
     * PopBack have no payload, so the tag alone yields them.
     */
    override fun read(buf: ByteBuffer): LiveLocationShareUpdate = when (buf.getInt()) {
        1 -> LiveLocationShareUpdate.Append(
            FfiConverterSequenceTypeLiveLocationShare.read(
                buf
            ),
        )
        2 -> LiveLocationShareUpdate.Clear
        3 -> LiveLocationShareUpdate.PushFront(
            FfiConverterTypeLiveLocationShare.read(buf),
        )
        4 -> LiveLocationShareUpdate.PushBack(
            FfiConverterTypeLiveLocationShare.read(buf),
        )
        5 -> LiveLocationShareUpdate.PopFront
        6 -> LiveLocationShareUpdate.PopBack
        // For Insert, and likewise Set, the UInt index comes before the share, matching the order
        // write uses.
        7 -> LiveLocationShareUpdate.Insert(
            FfiConverterUInt.read(buf),
            FfiConverterTypeLiveLocationShare.read(buf),
        )
        8 -> LiveLocationShareUpdate.Set(
            FfiConverterUInt.read(buf),
            FfiConverterTypeLiveLocationShare.read(buf),
        )
        9 -> LiveLocationShareUpdate.Remove(
            FfiConverterUInt.read(buf),
        )
        // Truncate carries a length rather than an index, though both are encoded as UInt.
        10 -> LiveLocationShareUpdate.Truncate(
            FfiConverterUInt.read(buf),
        )
        // Tag 11 is the highest known tag. Any tag outside 1 to 11 falls to the else branch and
        // throws a RuntimeException.
        11 -> LiveLocationShareUpdate.Reset(
            FfiConverterSequenceTypeLiveLocationShare.read(
                buf
            ),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Every variant costs 4 bytes for the tag plus its payload. For example, Clear, PopFront and
     * PopBack are exactly 4, Remove is 4 plus one UInt, and Insert is 4 plus one UInt plus one
     * encoded share.
     */
    override fun allocationSize(value: LiveLocationShareUpdate): ULong = when (value) {
        is LiveLocationShareUpdate.Append -> (
                FfiConverterSequenceTypeLiveLocationShare.allocationSize(value.values)
            ) + 4UL
        is LiveLocationShareUpdate.Clear -> 4UL
        is LiveLocationShareUpdate.PushFront -> (
                FfiConverterTypeLiveLocationShare.allocationSize(value.value)
            ) + 4UL
        is LiveLocationShareUpdate.PushBack -> (
                FfiConverterTypeLiveLocationShare.allocationSize(value.value)
            ) + 4UL
        is LiveLocationShareUpdate.PopFront -> 4UL
        is LiveLocationShareUpdate.PopBack -> 4UL
        is LiveLocationShareUpdate.Insert -> (
                FfiConverterUInt.allocationSize(value.index)
                    + FfiConverterTypeLiveLocationShare.allocationSize(value.value)
            ) + 4UL
        is LiveLocationShareUpdate.Set -> (
                FfiConverterUInt.allocationSize(value.index)
                    + FfiConverterTypeLiveLocationShare.allocationSize(value.value)
            ) + 4UL
        is LiveLocationShareUpdate.Remove -> (
                FfiConverterUInt.allocationSize(value.index)
            ) + 4UL
        is LiveLocationShareUpdate.Truncate -> (
                FfiConverterUInt.allocationSize(value.length)
            ) + 4UL
        is LiveLocationShareUpdate.Reset -> (
                FfiConverterSequenceTypeLiveLocationShare.allocationSize(value.values)
            ) + 4UL
    }

    /**
     * write mirrors read: the tag goes first, then the payload fields in the order read expects
     * them.
     */
    override fun write(value: LiveLocationShareUpdate, buf: ByteBuffer) {
        when (value) {
            is LiveLocationShareUpdate.Append -> {
                buf.putInt(1)
                // Append and Reset both write a whole list through the sequence converter, so only
                // the tag, 1 or 11, tells them apart.
                FfiConverterSequenceTypeLiveLocationShare.write(value.values, buf)
                Unit
            }
            is LiveLocationShareUpdate.Clear -> {
                buf.putInt(2)
                Unit
            }
            is LiveLocationShareUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeLiveLocationShare.write(value.value, buf)
                Unit
            }
            is LiveLocationShareUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeLiveLocationShare.write(value.value, buf)
                Unit
            }
            is LiveLocationShareUpdate.PopFront -> {
                buf.putInt(5)
                Unit
            }
            is LiveLocationShareUpdate.PopBack -> {
                buf.putInt(6)
                Unit
            }
            is LiveLocationShareUpdate.Insert -> {
                buf.putInt(7)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeLiveLocationShare.write(value.value, buf)
                Unit
            }
            is LiveLocationShareUpdate.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeLiveLocationShare.write(value.value, buf)
                Unit
            }
            is LiveLocationShareUpdate.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.index, buf)
                Unit
            }
            is LiveLocationShareUpdate.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.length, buf)
                Unit
            }
            is LiveLocationShareUpdate.Reset -> {
                buf.putInt(11)
                FfiConverterSequenceTypeLiveLocationShare.write(value.values, buf)
                Unit
            }
        }
    }
}
