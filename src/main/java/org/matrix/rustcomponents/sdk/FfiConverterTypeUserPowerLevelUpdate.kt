package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Fields go on the wire with no names or tags, so read, write and allocationSize must all
 * keep userId before powerLevel.
 */
public object FfiConverterTypeUserPowerLevelUpdate: FfiConverterRustBuffer<UserPowerLevelUpdate> {
    override fun read(buf: ByteBuffer): UserPowerLevelUpdate {
        return UserPowerLevelUpdate(
            userId = FfiConverterString.read(buf),
            powerLevel = FfiConverterLong.read(buf),
        )
    }

    override fun allocationSize(value: UserPowerLevelUpdate) = (
            FfiConverterString.allocationSize(value.userId) +
            FfiConverterLong.allocationSize(value.powerLevel)
    )

    override fun write(value: UserPowerLevelUpdate, buf: ByteBuffer) {
        FfiConverterString.write(value.userId, buf)
        FfiConverterLong.write(value.powerLevel, buf)
    }
}
