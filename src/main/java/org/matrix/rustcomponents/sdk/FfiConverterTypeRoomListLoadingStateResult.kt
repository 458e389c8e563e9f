/*
 * Serializes a RoomListLoadingStateResult as its loading state, with that state's own tag,
 * directly followed by the stateStream task handle. Nothing separates the two, so read depends on
 * the state converter consuming exactly its own bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomListLoadingStateResult: FfiConverterRustBuffer<RoomListLoadingStateResult> {
    override fun read(buf: ByteBuffer): RoomListLoadingStateResult {
        return RoomListLoadingStateResult(
            FfiConverterTypeRoomListLoadingState.read(buf),
            FfiConverterTypeTaskHandle.read(buf),
        )
    }

    override fun allocationSize(value: RoomListLoadingStateResult) = (
            FfiConverterTypeRoomListLoadingState.allocationSize(value.`state`) +
            FfiConverterTypeTaskHandle.allocationSize(value.`stateStream`)
    )

    override fun write(value: RoomListLoadingStateResult, buf: ByteBuffer) {
        FfiConverterTypeRoomListLoadingState.write(value.`state`, buf)
        FfiConverterTypeTaskHandle.write(value.`stateStream`, buf)
    }
}
