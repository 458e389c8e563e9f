/*
 * Turns the raw u64 result into a RoomPreview through its converter.
 */
package org.matrix.rustcomponents.sdk

internal object PreviewRoomLift : Function1<Long, RoomPreview> {
    override fun invoke(value: Long) = FfiConverterTypeRoomPreview.lift(value)
}
