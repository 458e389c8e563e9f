/*
 * Encodes RoomListLoadingState with tag 1 for NotLoaded, which has no payload, and tag 2 for
 * Loaded. Loaded is followed by an optional maximumNumberOfRooms handled by
 * FfiConverterOptionalUInt.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListLoadingState: FfiConverterRustBuffer<RoomListLoadingState> {
    override fun read(buf: ByteBuffer): RoomListLoadingState {
        return when (buf.getInt()) {
            1 -> RoomListLoadingState.NotLoaded
            // Loaded may still carry no room count. The optional converter, not the tag, tells
            // whether a number follows.
            2 -> RoomListLoadingState.Loaded(
                FfiConverterOptionalUInt.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // The 4-byte variant tag plus the size of each field.
    override fun allocationSize(value: RoomListLoadingState) = when (value) {
        is RoomListLoadingState.NotLoaded -> 4UL
        is RoomListLoadingState.Loaded -> (
            4UL
            + FfiConverterOptionalUInt.allocationSize(value.`maximumNumberOfRooms`)
        )
    }

    override fun write(value: RoomListLoadingState, buf: ByteBuffer) {
        // NotLoaded is written as the bare tag, 4 bytes. Loaded adds whatever the optional
        // converter sizes for maximumNumberOfRooms.
        when (value) {
            is RoomListLoadingState.NotLoaded -> {
                buf.putInt(1)
                Unit
            }
            is RoomListLoadingState.Loaded -> {
                buf.putInt(2)
                FfiConverterOptionalUInt.write(value.`maximumNumberOfRooms`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
