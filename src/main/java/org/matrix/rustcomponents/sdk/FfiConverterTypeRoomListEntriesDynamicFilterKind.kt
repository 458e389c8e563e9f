/*
 * Encodes the recursive filter tree for room list entries. Each value starts with a 4-byte tag
 * from 1 to 9, and only All, Any and NormalizedMatchRoomName have a payload after it. All and Any
 * carry a sequence of further filters through the sequence converter, which is built from this
 * type's own elements, so nested filters are read, sized and written depth first. allocationSize
 * must agree byte for byte with write for the same value.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListEntriesDynamicFilterKind: FfiConverterRustBuffer<RoomListEntriesDynamicFilterKind> {
    override fun read(buf: ByteBuffer): RoomListEntriesDynamicFilterKind {
        // getInt reads the tag in the buffer's current byte order. A tag of 0 or above 9 falls to
        // the else branch and throws instead of being mapped to a variant.
        return when (buf.getInt()) {
            // For example, All wrapping one Joined filter is read as tag 1, then the sequence
            // payload, whose single element is tag 4 with nothing after it.
            1 -> RoomListEntriesDynamicFilterKind.All(
                FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.read(buf),
            )
            2 -> RoomListEntriesDynamicFilterKind.Any(
                FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.read(buf),
            )
            3 -> RoomListEntriesDynamicFilterKind.NonLeft
            4 -> RoomListEntriesDynamicFilterKind.Joined
            5 -> RoomListEntriesDynamicFilterKind.Unread
            6 -> RoomListEntriesDynamicFilterKind.Favourite
            7 -> RoomListEntriesDynamicFilterKind.Invite
            8 -> RoomListEntriesDynamicFilterKind.None
            // This is the only leaf variant with data, and its pattern string follows the tag.
            9 -> RoomListEntriesDynamicFilterKind.NormalizedMatchRoomName(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // The 4-byte variant tag plus the size of each field.
    override fun allocationSize(value: RoomListEntriesDynamicFilterKind) = when (value) {
        is RoomListEntriesDynamicFilterKind.All -> (
            4UL
            + FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.allocationSize(value.`filters`)
        )
        is RoomListEntriesDynamicFilterKind.Any -> (
            4UL
            + FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.allocationSize(value.`filters`)
        )
        is RoomListEntriesDynamicFilterKind.NonLeft -> 4UL
        is RoomListEntriesDynamicFilterKind.Joined -> 4UL
        is RoomListEntriesDynamicFilterKind.Unread -> 4UL
        is RoomListEntriesDynamicFilterKind.Favourite -> 4UL
        is RoomListEntriesDynamicFilterKind.Invite -> 4UL
        is RoomListEntriesDynamicFilterKind.None -> 4UL
        is RoomListEntriesDynamicFilterKind.NormalizedMatchRoomName -> (
            4UL
            + FfiConverterString.allocationSize(value.`pattern`)
        )
    }

    override fun write(value: RoomListEntriesDynamicFilterKind, buf: ByteBuffer) {
        // Each branch writes the tag number that read maps back to the same variant. Changing a
        // number on one side without the other breaks round trips.
        when (value) {
            is RoomListEntriesDynamicFilterKind.All -> {
                buf.putInt(1)
                FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.write(value.`filters`, buf)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.Any -> {
                buf.putInt(2)
                FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.write(value.`filters`, buf)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.NonLeft -> {
                buf.putInt(3)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.Joined -> {
                buf.putInt(4)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.Unread -> {
                buf.putInt(5)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.Favourite -> {
                buf.putInt(6)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.Invite -> {
                buf.putInt(7)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.None -> {
                buf.putInt(8)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.NormalizedMatchRoomName -> {
                buf.putInt(9)
                FfiConverterString.write(value.`pattern`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
