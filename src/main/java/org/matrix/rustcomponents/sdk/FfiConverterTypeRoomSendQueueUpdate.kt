/*
 * Encodes progress reports from a room's send queue as a 4-byte tag from 1 to 5 followed by
 * fields. Every variant begins with a transactionId string. SendError adds a ClientError and an
 * isRecoverable flag, and SentEvent adds an eventId string. The three methods share the tag
 * numbering and field order, and allocationSize has to cover exactly the bytes write produces.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomSendQueueUpdate: FfiConverterRustBuffer<RoomSendQueueUpdate> {
    override fun read(buf: ByteBuffer): RoomSendQueueUpdate {
        // A tag outside 1..5 throws. Otherwise the tag alone decides which fields follow, so
        // NewLocalEvent, CancelledLocalEvent and RetryEvent, which differ only in tag, read
        // identically.
        return when (buf.getInt()) {
            1 -> RoomSendQueueUpdate.NewLocalEvent(
                FfiConverterString.read(buf),
            )
            2 -> RoomSendQueueUpdate.CancelledLocalEvent(
                FfiConverterString.read(buf),
            )
            // Fields are read as transactionId, then the error, then the recoverable flag,
            // matching write.
            3 -> RoomSendQueueUpdate.SendError(
                FfiConverterString.read(buf),
                FfiConverterTypeClientError.read(buf),
                FfiConverterBoolean.read(buf),
            )
            4 -> RoomSendQueueUpdate.RetryEvent(
                FfiConverterString.read(buf),
            )
            // Both strings use the same converter, so order alone separates transactionId from
            // eventId.
            5 -> RoomSendQueueUpdate.SentEvent(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // The 4-byte variant tag plus the size of each field.
    override fun allocationSize(value: RoomSendQueueUpdate) = when (value) {
        is RoomSendQueueUpdate.NewLocalEvent -> (
            4UL
            + FfiConverterString.allocationSize(value.`transactionId`)
        )
        is RoomSendQueueUpdate.CancelledLocalEvent -> (
            4UL
            + FfiConverterString.allocationSize(value.`transactionId`)
        )
        is RoomSendQueueUpdate.SendError -> (
            4UL
            + FfiConverterString.allocationSize(value.`transactionId`)
            + FfiConverterTypeClientError.allocationSize(value.`error`)
            + FfiConverterBoolean.allocationSize(value.`isRecoverable`)
        )
        is RoomSendQueueUpdate.RetryEvent -> (
            4UL
            + FfiConverterString.allocationSize(value.`transactionId`)
        )
        is RoomSendQueueUpdate.SentEvent -> (
            4UL
            + FfiConverterString.allocationSize(value.`transactionId`)
            + FfiConverterString.allocationSize(value.`eventId`)
        )
    }

    override fun write(value: RoomSendQueueUpdate, buf: ByteBuffer) {
        // For example, SentEvent writes tag 5, then transactionId, then eventId. Its size is 4
        // plus the two string sizes.
        when (value) {
            is RoomSendQueueUpdate.NewLocalEvent -> {
                buf.putInt(1)
                FfiConverterString.write(value.`transactionId`, buf)
                Unit
            }
            is RoomSendQueueUpdate.CancelledLocalEvent -> {
                buf.putInt(2)
                FfiConverterString.write(value.`transactionId`, buf)
                Unit
            }
            is RoomSendQueueUpdate.SendError -> {
                buf.putInt(3)
                FfiConverterString.write(value.`transactionId`, buf)
                // The error is encoded by FfiConverterTypeClientError between the two plain
                // fields. The reader must consume exactly its bytes to reach isRecoverable.
                FfiConverterTypeClientError.write(value.`error`, buf)
                FfiConverterBoolean.write(value.`isRecoverable`, buf)
                Unit
            }
            is RoomSendQueueUpdate.RetryEvent -> {
                buf.putInt(4)
                FfiConverterString.write(value.`transactionId`, buf)
                Unit
            }
            is RoomSendQueueUpdate.SentEvent -> {
                buf.putInt(5)
                FfiConverterString.write(value.`transactionId`, buf)
                FfiConverterString.write(value.`eventId`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
