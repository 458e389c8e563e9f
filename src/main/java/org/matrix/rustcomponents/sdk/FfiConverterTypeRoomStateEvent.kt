/*
 * Serializes a RoomStateEvent as three strings in the order stateKey, sender, json, with nothing
 * between them. Every field uses the same converter, so reordering any one of the three methods
 * would mix up fields without raising an error.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomStateEvent: FfiConverterRustBuffer<RoomStateEvent> {
    override fun read(buf: ByteBuffer): RoomStateEvent {
        return RoomStateEvent(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: RoomStateEvent) = (
            FfiConverterString.allocationSize(value.`stateKey`) +
            FfiConverterString.allocationSize(value.`sender`) +
            FfiConverterString.allocationSize(value.`json`)
    )

    override fun write(value: RoomStateEvent, buf: ByteBuffer) {
        FfiConverterString.write(value.`stateKey`, buf)
        FfiConverterString.write(value.`sender`, buf)
        FfiConverterString.write(value.`json`, buf)
    }
}
