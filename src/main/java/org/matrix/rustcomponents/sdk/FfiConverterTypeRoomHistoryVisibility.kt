package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Tags 1 to 4 are variants with no fields. Tag 5, Custom, is the only one followed by a string
 * payload.
 */
public object FfiConverterTypeRoomHistoryVisibility: FfiConverterRustBuffer<RoomHistoryVisibility>{
    override fun read(buf: ByteBuffer): RoomHistoryVisibility {
        return when(buf.getInt()) {
            1 -> RoomHistoryVisibility.Invited
            2 -> RoomHistoryVisibility.Joined
            3 -> RoomHistoryVisibility.Shared
            4 -> RoomHistoryVisibility.WorldReadable
            5 -> RoomHistoryVisibility.Custom(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The four variants without fields cost only the 4-byte tag added at the end. Custom adds its
     * string's encoded size to that.
     */
    override fun allocationSize(value: RoomHistoryVisibility) = when(value) {
        is RoomHistoryVisibility.Invited -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                0UL
                )
        }
        is RoomHistoryVisibility.Joined -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                0UL
                )
        }
        is RoomHistoryVisibility.Shared -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                0UL
                )
        }
        is RoomHistoryVisibility.WorldReadable -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                0UL
                )
        }
        is RoomHistoryVisibility.Custom -> {
            (
                FfiConverterString.allocationSize(value.`value`)
                )
        }
    } + 4UL

    /**
     * Tags must mirror read. Renumbering one side alone would decode a different visibility
     * without any error for tags 1 to 5.
     */
    override fun write(value: RoomHistoryVisibility, buf: ByteBuffer) {
        when(value) {
            is RoomHistoryVisibility.Invited -> {
                buf.putInt(1)
                Unit
            }
            is RoomHistoryVisibility.Joined -> {
                buf.putInt(2)
                Unit
            }
            is RoomHistoryVisibility.Shared -> {
                buf.putInt(3)
                Unit
            }
            is RoomHistoryVisibility.WorldReadable -> {
                buf.putInt(4)
                Unit
            }
            is RoomHistoryVisibility.Custom -> {
                // The string comes right after the tag, where read's Custom branch expects it.
                buf.putInt(5)
                FfiConverterString.write(value.`value`, buf)
                Unit
            }
        }
    }

}
