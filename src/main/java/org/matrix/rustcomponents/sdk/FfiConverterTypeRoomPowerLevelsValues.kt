/*
 * Serializes RoomPowerLevelsValues as thirteen Long fields written back to back, with no tags or
 * length prefix, so only position identifies each field. read, allocationSize and write must list
 * the fields in the same order, and adding, removing or reordering a field means changing all
 * three together.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomPowerLevelsValues: FfiConverterRustBuffer<RoomPowerLevelsValues> {
    /**
     * Arguments are passed by position, so the nth Long read goes to the nth constructor
     * parameter. This matches write only if the constructor declares ban, invite, kick and the
     * rest in that same sequence.
     */
    override fun read(buf: ByteBuffer): RoomPowerLevelsValues {
        return RoomPowerLevelsValues(
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
            FfiConverterLong.read(buf),
        )
    }

    /**
     * The total adds one FfiConverterLong.allocationSize term per field. A field left out here
     * would leave the buffer too small for write.
     */
    override fun allocationSize(value: RoomPowerLevelsValues) = (
            FfiConverterLong.allocationSize(value.ban) +
            FfiConverterLong.allocationSize(value.invite) +
            FfiConverterLong.allocationSize(value.kick) +
            FfiConverterLong.allocationSize(value.redact) +
            FfiConverterLong.allocationSize(value.eventsDefault) +
            FfiConverterLong.allocationSize(value.stateDefault) +
            FfiConverterLong.allocationSize(value.usersDefault) +
            FfiConverterLong.allocationSize(value.roomName) +
            FfiConverterLong.allocationSize(value.roomAvatar) +
            FfiConverterLong.allocationSize(value.roomTopic) +
            FfiConverterLong.allocationSize(value.spaceChild) +
            FfiConverterLong.allocationSize(value.beacon) +
            FfiConverterLong.allocationSize(value.beaconInfo)
    )

    /**
     * This order, from ban to beaconInfo, is the wire order that read depends on.
     */
    override fun write(value: RoomPowerLevelsValues, buf: ByteBuffer) {
        FfiConverterLong.write(value.ban, buf)
        FfiConverterLong.write(value.invite, buf)
        FfiConverterLong.write(value.kick, buf)
        FfiConverterLong.write(value.redact, buf)
        FfiConverterLong.write(value.eventsDefault, buf)
        FfiConverterLong.write(value.stateDefault, buf)
        FfiConverterLong.write(value.usersDefault, buf)
        FfiConverterLong.write(value.roomName, buf)
        FfiConverterLong.write(value.roomAvatar, buf)
        FfiConverterLong.write(value.roomTopic, buf)
        FfiConverterLong.write(value.spaceChild, buf)
        FfiConverterLong.write(value.beacon, buf)
        FfiConverterLong.write(value.beaconInfo, buf)
    }
}
