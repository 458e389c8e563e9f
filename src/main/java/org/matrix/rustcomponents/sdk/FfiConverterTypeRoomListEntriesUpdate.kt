/*
 * Encodes one change to a room list as a 4-byte tag from 1 to 11 followed by that variant's
 * fields. Append and Reset carry a whole sequence of rooms, PushFront and PushBack carry one room,
 * Insert and Set carry an index and a room, Remove carries an index and Truncate carries a length.
 * Clear, PopFront and PopBack carry nothing. read, allocationSize and write share the same tag
 * numbering and field order, and allocationSize must report exactly the bytes write emits.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListEntriesUpdate: FfiConverterRustBuffer<RoomListEntriesUpdate> {
    override fun read(buf: ByteBuffer): RoomListEntriesUpdate {
        // Any tag outside 1..11 reaches the else branch and throws. Tags inside the range are
        // trusted to match write's numbering.
        return when (buf.getInt()) {
            1 -> RoomListEntriesUpdate.Append(
                FfiConverterSequenceTypeRoom.read(buf),
            )
            // Variants without a payload are objects, so read returns the shared instance and
            // consumes only the tag.
            2 -> RoomListEntriesUpdate.Clear
            3 -> RoomListEntriesUpdate.PushFront(
                FfiConverterTypeRoom.read(buf),
            )
            4 -> RoomListEntriesUpdate.PushBack(
                FfiConverterTypeRoom.read(buf),
            )
            5 -> RoomListEntriesUpdate.PopFront
            6 -> RoomListEntriesUpdate.PopBack
            // Insert and Set read the index before the room because write emits them in that
            // order. Arguments are evaluated left to right, so their position in the call fixes
            // the read order.
            7 -> RoomListEntriesUpdate.Insert(
                FfiConverterUInt.read(buf),
                FfiConverterTypeRoom.read(buf),
            )
            8 -> RoomListEntriesUpdate.Set(
                FfiConverterUInt.read(buf),
                FfiConverterTypeRoom.read(buf),
            )
            9 -> RoomListEntriesUpdate.Remove(
                FfiConverterUInt.read(buf),
            )
            // Truncate's single number is the list length, read with the same converter as an
            // index.
            10 -> RoomListEntriesUpdate.Truncate(
                FfiConverterUInt.read(buf),
            )
            // Reset carries a full sequence of rooms, like Append, but under tag 11.
            11 -> RoomListEntriesUpdate.Reset(
                FfiConverterSequenceTypeRoom.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // The 4-byte variant tag plus the size of each field.
    override fun allocationSize(value: RoomListEntriesUpdate) = when (value) {
        is RoomListEntriesUpdate.Append -> (
            4UL
            + FfiConverterSequenceTypeRoom.allocationSize(value.`values`)
        )
        is RoomListEntriesUpdate.Clear -> 4UL
        is RoomListEntriesUpdate.PushFront -> (
            4UL
            + FfiConverterTypeRoom.allocationSize(value.`value`)
        )
        is RoomListEntriesUpdate.PushBack -> (
            4UL
            + FfiConverterTypeRoom.allocationSize(value.`value`)
        )
        is RoomListEntriesUpdate.PopFront -> 4UL
        is RoomListEntriesUpdate.PopBack -> 4UL
        is RoomListEntriesUpdate.Insert -> (
            4UL
            + FfiConverterUInt.allocationSize(value.`index`)
            + FfiConverterTypeRoom.allocationSize(value.`value`)
        )
        is RoomListEntriesUpdate.Set -> (
            4UL
            + FfiConverterUInt.allocationSize(value.`index`)
            + FfiConverterTypeRoom.allocationSize(value.`value`)
        )
        is RoomListEntriesUpdate.Remove -> (
            4UL
            + FfiConverterUInt.allocationSize(value.`index`)
        )
        is RoomListEntriesUpdate.Truncate -> (
            4UL
            + FfiConverterUInt.allocationSize(value.`length`)
        )
        is RoomListEntriesUpdate.Reset -> (
            4UL
            + FfiConverterSequenceTypeRoom.allocationSize(value.`values`)
        )
    }

    override fun write(value: RoomListEntriesUpdate, buf: ByteBuffer) {
        // Payloads are written straight after the tag. For example, Remove(index) is tag 9 then
        // the index, and Clear is tag 2 alone, which is the 4 bytes allocationSize reports.
        when (value) {
            is RoomListEntriesUpdate.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeRoom.write(value.`values`, buf)
                Unit
            }
            is RoomListEntriesUpdate.Clear -> {
                buf.putInt(2)
                Unit
            }
            is RoomListEntriesUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeRoom.write(value.`value`, buf)
                Unit
            }
            is RoomListEntriesUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeRoom.write(value.`value`, buf)
                Unit
            }
            is RoomListEntriesUpdate.PopFront -> {
                buf.putInt(5)
                Unit
            }
            is RoomListEntriesUpdate.PopBack -> {
                buf.putInt(6)
                Unit
            }
            is RoomListEntriesUpdate.Insert -> {
                // The index goes first and then the room, mirroring the argument order in read.
                buf.putInt(7)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeRoom.write(value.`value`, buf)
                Unit
            }
            is RoomListEntriesUpdate.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeRoom.write(value.`value`, buf)
                Unit
            }
            is RoomListEntriesUpdate.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.`index`, buf)
                Unit
            }
            is RoomListEntriesUpdate.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.`length`, buf)
                Unit
            }
            is RoomListEntriesUpdate.Reset -> {
                buf.putInt(11)
                FfiConverterSequenceTypeRoom.write(value.`values`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
