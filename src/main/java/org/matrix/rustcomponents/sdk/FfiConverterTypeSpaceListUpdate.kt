/*
 * Turns SpaceListUpdate values into bytes and back: a 4-byte integer tag picks the variant, and
 * that variant's fields follow. read decodes the tag and delegates each field to the SpaceRoom,
 * room-sequence or UInt converter. write produces the matching tag and fields in the same order.
 * allocationSize reports the byte total write needs. The numbering 1 to 11 and the
 * index-before-room field order are shared by read and write, so changing one without the other
 * corrupts decoding.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Has no fields, so concurrent use depends only on each call getting its own buffer.
 */
public object FfiConverterTypeSpaceListUpdate : FfiConverterRustBuffer<SpaceListUpdate> {
    /**
     * Reads the tag with getInt, which advances the position by 4, and then reads only the fields
     * of the chosen variant. The buffer is left positioned at the next value.
     */
    override fun read(buf: ByteBuffer): SpaceListUpdate =
        when (buf.getInt()) {
            1 -> SpaceListUpdate.Append(
                FfiConverterSequenceTypeSpaceRoom.read(buf),
            )
            // Variants without fields consume nothing beyond the tag and return the single shared
            // instance.
            2 -> SpaceListUpdate.Clear
            3 -> SpaceListUpdate.PushFront(
                FfiConverterTypeSpaceRoom.read(buf),
            )
            4 -> SpaceListUpdate.PushBack(
                FfiConverterTypeSpaceRoom.read(buf),
            )
            5 -> SpaceListUpdate.PopFront
            6 -> SpaceListUpdate.PopBack
            // Insert and Set both carry an index followed by a room. The reads must keep that
            // order to match write.
            7 -> SpaceListUpdate.Insert(
                FfiConverterUInt.read(buf),
                FfiConverterTypeSpaceRoom.read(buf),
            )
            8 -> SpaceListUpdate.Set(
                FfiConverterUInt.read(buf),
                FfiConverterTypeSpaceRoom.read(buf),
            )
            9 -> SpaceListUpdate.Remove(
                FfiConverterUInt.read(buf),
            )
            10 -> SpaceListUpdate.Truncate(
                FfiConverterUInt.read(buf),
            )
            11 -> SpaceListUpdate.Reset(
                FfiConverterSequenceTypeSpaceRoom.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * The payload size depends on the variant, and 4 bytes are added afterward for the tag. For
     * example, Clear totals 4 + 0 = 4 bytes, and Reset totals 4 plus whatever the sequence
     * converter reports for its rooms. The result must agree with write byte for byte.
     */
    override fun allocationSize(value: SpaceListUpdate) =
        when (value) {
            is SpaceListUpdate.Append -> (
                FfiConverterSequenceTypeSpaceRoom.allocationSize(value.values)
                )
            is SpaceListUpdate.Clear -> 0UL
            is SpaceListUpdate.PushFront -> (
                FfiConverterTypeSpaceRoom.allocationSize(value.value)
                )
            is SpaceListUpdate.PushBack -> (
                FfiConverterTypeSpaceRoom.allocationSize(value.value)
                )
            is SpaceListUpdate.PopFront -> 0UL
            is SpaceListUpdate.PopBack -> 0UL
            is SpaceListUpdate.Insert -> (
                FfiConverterUInt.allocationSize(value.index) +
                    FfiConverterTypeSpaceRoom.allocationSize(value.value)
                )
            is SpaceListUpdate.Set -> (
                FfiConverterUInt.allocationSize(value.index) +
                    FfiConverterTypeSpaceRoom.allocationSize(value.value)
                )
            is SpaceListUpdate.Remove -> (
                FfiConverterUInt.allocationSize(value.index)
                )
            is SpaceListUpdate.Truncate -> (
                FfiConverterUInt.allocationSize(value.length)
                )
            is SpaceListUpdate.Reset -> (
                FfiConverterSequenceTypeSpaceRoom.allocationSize(value.values)
                )
        }.let { size ->
            // The Int specifying the variant
            4UL + size
        }

    override fun write(
        value: SpaceListUpdate,
        buf: ByteBuffer,
    ) {
        // Every branch writes the same tag number that read decodes for that variant, then its
        // fields in read's order. Unit ends each branch so all branches share a type.
        when (value) {
            is SpaceListUpdate.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeSpaceRoom.write(value.values, buf)
                Unit
            }
            is SpaceListUpdate.Clear -> {
                buf.putInt(2)
                Unit
            }
            is SpaceListUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeSpaceRoom.write(value.value, buf)
                Unit
            }
            is SpaceListUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeSpaceRoom.write(value.value, buf)
                Unit
            }
            is SpaceListUpdate.PopFront -> {
                buf.putInt(5)
                Unit
            }
            is SpaceListUpdate.PopBack -> {
                buf.putInt(6)
                Unit
            }
            is SpaceListUpdate.Insert -> {
                // The tag comes before the index, and the index comes before the room. This is the
                // order the tag-7 case in read consumes them.
                buf.putInt(7)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeSpaceRoom.write(value.value, buf)
                Unit
            }
            is SpaceListUpdate.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.index, buf)
                FfiConverterTypeSpaceRoom.write(value.value, buf)
                Unit
            }
            is SpaceListUpdate.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.index, buf)
                Unit
            }
            is SpaceListUpdate.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.length, buf)
                Unit
            }
            is SpaceListUpdate.Reset -> {
                // Reset writes its whole room sequence after tag 11, just as Append does after tag
                // 1.
                buf.putInt(11)
                FfiConverterSequenceTypeSpaceRoom.write(value.values, buf)
                Unit
            }
        }
    }
}
