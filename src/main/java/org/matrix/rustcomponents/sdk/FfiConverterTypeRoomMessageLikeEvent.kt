/*
 * Serializes a RoomMessageLikeEvent as six untagged fields in sequence: eventId, sender,
 * eventType, contentJson, timestamp and an optional encryptionInfo. The event type uses a
 * converter imported from the uniffi.ruma_events package, so its encoding is defined there. The
 * other fields use this package's converters.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.ruma_events.FfiConverterTypeMessageLikeEventType

public object FfiConverterTypeRoomMessageLikeEvent: FfiConverterRustBuffer<RoomMessageLikeEvent> {
    override fun read(buf: ByteBuffer): RoomMessageLikeEvent {
        // Three of the string fields read identically, so argument position alone decides which
        // becomes eventId, sender or contentJson. write must emit them in this exact order.
        return RoomMessageLikeEvent(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeMessageLikeEventType.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeEventEncryptionInfo.read(buf),
        )
    }

    override fun allocationSize(value: RoomMessageLikeEvent) = (
            FfiConverterString.allocationSize(value.`eventId`) +
            FfiConverterString.allocationSize(value.`sender`) +
            FfiConverterTypeMessageLikeEventType.allocationSize(value.`eventType`) +
            FfiConverterString.allocationSize(value.`contentJson`) +
            FfiConverterULong.allocationSize(value.`timestamp`) +
            FfiConverterOptionalTypeEventEncryptionInfo.allocationSize(value.`encryptionInfo`)
    )

    override fun write(value: RoomMessageLikeEvent, buf: ByteBuffer) {
        FfiConverterString.write(value.`eventId`, buf)
        FfiConverterString.write(value.`sender`, buf)
        FfiConverterTypeMessageLikeEventType.write(value.`eventType`, buf)
        FfiConverterString.write(value.`contentJson`, buf)
        FfiConverterULong.write(value.`timestamp`, buf)
        FfiConverterOptionalTypeEventEncryptionInfo.write(value.`encryptionInfo`, buf)
    }
}
