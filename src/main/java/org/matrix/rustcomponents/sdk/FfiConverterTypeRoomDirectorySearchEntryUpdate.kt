/*
 * Converts RoomDirectorySearchEntryUpdate values to and from a byte buffer. Each value is a 4-byte
 * Int tag from 1 to 11, followed by that variant's fields in declared order, and each field is
 * encoded by its own converter. read switches on the tag and hands field decoding to those
 * converters, allocationSize adds the field sizes to the 4 tag bytes, and write emits the tag and
 * then the fields. All three methods must agree on tag numbers and field order, so bytes produced
 * by write in a buffer sized by allocationSize can be decoded by read.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomDirectorySearchEntryUpdate: FfiConverterRustBuffer<RoomDirectorySearchEntryUpdate>{
    override fun read(buf: ByteBuffer): RoomDirectorySearchEntryUpdate {
        // getInt consumes the tag and advances the position, so the field reads that follow start
        // at the payload. The mapping of numbers to variants must match the one in write, and any
        // tag outside 1 to 11 throws RuntimeException.
        return when(buf.getInt()) {
            // Append and Reset both carry a whole sequence of room descriptions, so the same
            // sequence converter is used for both.
            1 -> RoomDirectorySearchEntryUpdate.Append(
                FfiConverterSequenceTypeRoomDescription.read(buf),
                )
            // Clear, PopFront and PopBack carry no payload, so nothing more is read and the
            // position stays just after the tag.
            2 -> RoomDirectorySearchEntryUpdate.Clear
            3 -> RoomDirectorySearchEntryUpdate.PushFront(
                FfiConverterTypeRoomDescription.read(buf),
                )
            4 -> RoomDirectorySearchEntryUpdate.PushBack(
                FfiConverterTypeRoomDescription.read(buf),
                )
            5 -> RoomDirectorySearchEntryUpdate.PopFront
            6 -> RoomDirectorySearchEntryUpdate.PopBack
            // Insert and Set read the UInt index before the description, the same order write
            // uses; swapping them would misalign every later byte in the buffer.
            7 -> RoomDirectorySearchEntryUpdate.Insert(
                FfiConverterUInt.read(buf),
                FfiConverterTypeRoomDescription.read(buf),
                )
            8 -> RoomDirectorySearchEntryUpdate.Set(
                FfiConverterUInt.read(buf),
                FfiConverterTypeRoomDescription.read(buf),
                )
            9 -> RoomDirectorySearchEntryUpdate.Remove(
                FfiConverterUInt.read(buf),
                )
            // The single UInt here fills Truncate's length field, where Remove's UInt fills its
            // index.
            10 -> RoomDirectorySearchEntryUpdate.Truncate(
                FfiConverterUInt.read(buf),
                )
            11 -> RoomDirectorySearchEntryUpdate.Reset(
                FfiConverterSequenceTypeRoomDescription.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The size is the variant's field bytes plus 4UL for the Int tag, added once after the when.
     * For example, Clear gives 0 + 4 = 4 bytes, and Insert gives the UInt's size plus the
     * description's size plus 4.
     */
    override fun allocationSize(value: RoomDirectorySearchEntryUpdate) = when(value) {
        is RoomDirectorySearchEntryUpdate.Append -> {
            (
                FfiConverterSequenceTypeRoomDescription.allocationSize(value.`values`)
                )
        }
        is RoomDirectorySearchEntryUpdate.Clear -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                0UL
                )
        }
        is RoomDirectorySearchEntryUpdate.PushFront -> {
            (
                FfiConverterTypeRoomDescription.allocationSize(value.`value`)
                )
        }
        is RoomDirectorySearchEntryUpdate.PushBack -> {
            (
                FfiConverterTypeRoomDescription.allocationSize(value.`value`)
                )
        }
        is RoomDirectorySearchEntryUpdate.PopFront -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                0UL
                )
        }
        is RoomDirectorySearchEntryUpdate.PopBack -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                0UL
                )
        }
        is RoomDirectorySearchEntryUpdate.Insert -> {
            (
                FfiConverterUInt.allocationSize(value.`index`) +
                FfiConverterTypeRoomDescription.allocationSize(value.`value`)
                )
        }
        is RoomDirectorySearchEntryUpdate.Set -> {
            (
                FfiConverterUInt.allocationSize(value.`index`) +
                FfiConverterTypeRoomDescription.allocationSize(value.`value`)
                )
        }
        is RoomDirectorySearchEntryUpdate.Remove -> {
            (
                FfiConverterUInt.allocationSize(value.`index`)
                )
        }
        is RoomDirectorySearchEntryUpdate.Truncate -> {
            (
                FfiConverterUInt.allocationSize(value.`length`)
                )
        }
        is RoomDirectorySearchEntryUpdate.Reset -> {
            (
                FfiConverterSequenceTypeRoomDescription.allocationSize(value.`values`)
                )
        }
    } + 4UL

    /**
     * Writing starts at buf's current position, so buf needs at least allocationSize(value) bytes
     * remaining, or ByteBuffer throws BufferOverflowException partway through.
     */
    override fun write(value: RoomDirectorySearchEntryUpdate, buf: ByteBuffer) {
        when(value) {
            is RoomDirectorySearchEntryUpdate.Append -> {
                // The tag must be written before any field, because read decodes the tag first to
                // choose which fields follow.
                buf.putInt(1)
                FfiConverterSequenceTypeRoomDescription.write(value.`values`, buf)
                Unit
            }
            is RoomDirectorySearchEntryUpdate.Clear -> {
                buf.putInt(2)
                Unit
            }
            is RoomDirectorySearchEntryUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeRoomDescription.write(value.`value`, buf)
                Unit
            }
            is RoomDirectorySearchEntryUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeRoomDescription.write(value.`value`, buf)
                Unit
            }
            is RoomDirectorySearchEntryUpdate.PopFront -> {
                buf.putInt(5)
                Unit
            }
            is RoomDirectorySearchEntryUpdate.PopBack -> {
                buf.putInt(6)
                Unit
            }
            is RoomDirectorySearchEntryUpdate.Insert -> {
                buf.putInt(7)
                // The index goes before the description to mirror read's decoding order for
                // Insert; Set at tag 8 keeps the same order.
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeRoomDescription.write(value.`value`, buf)
                Unit
            }
            is RoomDirectorySearchEntryUpdate.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeRoomDescription.write(value.`value`, buf)
                Unit
            }
            is RoomDirectorySearchEntryUpdate.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.`index`, buf)
                Unit
            }
            is RoomDirectorySearchEntryUpdate.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.`length`, buf)
                Unit
            }
            is RoomDirectorySearchEntryUpdate.Reset -> {
                buf.putInt(11)
                FfiConverterSequenceTypeRoomDescription.write(value.`values`, buf)
                Unit
            }
        }
    }

}
