/*
 * Encodes and decodes a RoomHero record field by field: userId as a string, displayName and
 * avatarUrl as optional strings, then the optional status and call. There is no tag or header, so
 * read, write and allocationSize depend only on sharing one field order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRoomHero: FfiConverterRustBuffer<RoomHero> {
    override fun read(buf: ByteBuffer): RoomHero {
        // The constructor arguments are positional, so this read order must match the write order
        // below.
        return RoomHero(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeUserStatus.read(buf),
            FfiConverterOptionalTypeUserCall.read(buf),
        )
    }

    /**
     * The total is the plain sum of the five field sizes, since no header bytes are added.
     */
    override fun allocationSize(value: RoomHero) = (
            FfiConverterString.allocationSize(value.`userId`) +
            FfiConverterOptionalString.allocationSize(value.`displayName`) +
            FfiConverterOptionalString.allocationSize(value.`avatarUrl`) +
            FfiConverterOptionalTypeUserStatus.allocationSize(value.`status`) +
            FfiConverterOptionalTypeUserCall.allocationSize(value.`call`)
    )

    override fun write(value: RoomHero, buf: ByteBuffer) {
        FfiConverterString.write(value.`userId`, buf)
        FfiConverterOptionalString.write(value.`displayName`, buf)
        FfiConverterOptionalString.write(value.`avatarUrl`, buf)
        FfiConverterOptionalTypeUserStatus.write(value.`status`, buf)
        FfiConverterOptionalTypeUserCall.write(value.`call`, buf)
    }
}
