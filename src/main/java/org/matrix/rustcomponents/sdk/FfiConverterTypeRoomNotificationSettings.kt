/*
 * Serializes RoomNotificationSettings as its mode followed by its isDefault flag, handing each
 * field to its own converter. read, allocationSize and write all keep that same field order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomNotificationSettings: FfiConverterRustBuffer<RoomNotificationSettings> {
    /**
     * The mode must be read before the boolean to mirror write, or the bytes would be misread.
     */
    override fun read(buf: ByteBuffer): RoomNotificationSettings {
        return RoomNotificationSettings(
            FfiConverterTypeRoomNotificationMode.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: RoomNotificationSettings) = (
            FfiConverterTypeRoomNotificationMode.allocationSize(value.mode) +
            FfiConverterBoolean.allocationSize(value.isDefault)
    )

    override fun write(value: RoomNotificationSettings, buf: ByteBuffer) {
        FfiConverterTypeRoomNotificationMode.write(value.mode, buf)
        FfiConverterBoolean.write(value.isDefault, buf)
    }
}
