package uniffi.ruma_events

import java.nio.ByteBuffer

/**
 * Uses the same layout as the other enum converters: a 4-byte tag counted from 1, then fields.
 * Only Custom has a field, an 8-byte handle, so it takes 12 bytes and the rest take 4.
 */
public object FfiConverterTypeRoomAccountDataEventType : FfiConverterRustBuffer<RoomAccountDataEventType> {
    override fun read(buf: ByteBuffer): RoomAccountDataEventType {
        // Any tag outside 1 to 8, including 0, throws. Tags follow variant declaration order and
        // must match write and the other side of the boundary.
        return when(buf.getInt()) {
            1 -> RoomAccountDataEventType.FullyRead
            2 -> RoomAccountDataEventType.Tag
            3 -> RoomAccountDataEventType.MarkedUnread
            4 -> RoomAccountDataEventType.UnstableMarkedUnread
            5 -> RoomAccountDataEventType.MediaPreviewConfig
            6 -> RoomAccountDataEventType.UnstableMediaPreviewConfig
            7 -> RoomAccountDataEventType.SpaceOrder
            8 -> RoomAccountDataEventType.Custom(
                FfiConverterTypePrivateString.read(buf)
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Must match the bytes write emits for the same value, since the buffer is sized from this
     * first. For example, Tag needs 4 and Custom needs 12.
     */
    override fun allocationSize(value: RoomAccountDataEventType) =
        when(value) {
            is RoomAccountDataEventType.FullyRead -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is RoomAccountDataEventType.Tag -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is RoomAccountDataEventType.MarkedUnread -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is RoomAccountDataEventType.UnstableMarkedUnread -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is RoomAccountDataEventType.MediaPreviewConfig -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is RoomAccountDataEventType.UnstableMediaPreviewConfig -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is RoomAccountDataEventType.SpaceOrder -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
            is RoomAccountDataEventType.Custom -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypePrivateString.allocationSize(value.v1)
                )
        }

    override fun write(value: RoomAccountDataEventType, buf: ByteBuffer) {
        when(value) {
            is RoomAccountDataEventType.FullyRead -> {
                buf.putInt(1)
                Unit
            }
            is RoomAccountDataEventType.Tag -> {
                buf.putInt(2)
                Unit
            }
            is RoomAccountDataEventType.MarkedUnread -> {
                buf.putInt(3)
                Unit
            }
            is RoomAccountDataEventType.UnstableMarkedUnread -> {
                buf.putInt(4)
                Unit
            }
            is RoomAccountDataEventType.MediaPreviewConfig -> {
                buf.putInt(5)
                Unit
            }
            is RoomAccountDataEventType.UnstableMediaPreviewConfig -> {
                buf.putInt(6)
                Unit
            }
            is RoomAccountDataEventType.SpaceOrder -> {
                buf.putInt(7)
                Unit
            }
            is RoomAccountDataEventType.Custom -> {
                // The tag goes before the handle, the order read expects when it sees 8.
                buf.putInt(8)
                FfiConverterTypePrivateString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
