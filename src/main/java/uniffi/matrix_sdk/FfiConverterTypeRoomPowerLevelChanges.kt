/*
 * Carries a set of room power-level changes as thirteen optional Long fields packed back to back
 * in one RustBuffer. read, allocationSize and write each visit the fields in the same fixed order.
 * The layout holds no field names or count, so only a value's position tells which level it
 * belongs to.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer

/**
 * The thirteen optional levels in declaration order, each written as an optional Long.
 */
public object FfiConverterTypeRoomPowerLevelChanges : FfiConverterRustBuffer<RoomPowerLevelChanges> {
    override fun read(buf: ByteBuffer): RoomPowerLevelChanges {
        // Kotlin evaluates the named arguments in the order written, so each read takes the next
        // field in buffer order; reordering these lines changes the layout that is read.
        return RoomPowerLevelChanges(
            ban = FfiConverterOptionalLong.read(buf),
            invite = FfiConverterOptionalLong.read(buf),
            kick = FfiConverterOptionalLong.read(buf),
            redact = FfiConverterOptionalLong.read(buf),
            eventsDefault = FfiConverterOptionalLong.read(buf),
            stateDefault = FfiConverterOptionalLong.read(buf),
            usersDefault = FfiConverterOptionalLong.read(buf),
            roomName = FfiConverterOptionalLong.read(buf),
            roomAvatar = FfiConverterOptionalLong.read(buf),
            roomTopic = FfiConverterOptionalLong.read(buf),
            spaceChild = FfiConverterOptionalLong.read(buf),
            beacon = FfiConverterOptionalLong.read(buf),
            beaconInfo = FfiConverterOptionalLong.read(buf),
        )
    }

    /**
     * Each absent level costs 1 byte and each present one 9, so the total ranges from 13 to 117;
     * with only ban set to 50 it is 9 + 12 * 1 = 21.
     */
    override fun allocationSize(value: RoomPowerLevelChanges) = (
            FfiConverterOptionalLong.allocationSize(value.ban) +
            FfiConverterOptionalLong.allocationSize(value.invite) +
            FfiConverterOptionalLong.allocationSize(value.kick) +
            FfiConverterOptionalLong.allocationSize(value.redact) +
            FfiConverterOptionalLong.allocationSize(value.eventsDefault) +
            FfiConverterOptionalLong.allocationSize(value.stateDefault) +
            FfiConverterOptionalLong.allocationSize(value.usersDefault) +
            FfiConverterOptionalLong.allocationSize(value.roomName) +
            FfiConverterOptionalLong.allocationSize(value.roomAvatar) +
            FfiConverterOptionalLong.allocationSize(value.roomTopic) +
            FfiConverterOptionalLong.allocationSize(value.spaceChild) +
            FfiConverterOptionalLong.allocationSize(value.beacon) +
            FfiConverterOptionalLong.allocationSize(value.beaconInfo)
    )

    /**
     * Must keep the same order as read; a field added or moved here has to be added or moved in
     * read and allocationSize too.
     */
    override fun write(value: RoomPowerLevelChanges, buf: ByteBuffer) {
        FfiConverterOptionalLong.write(value.ban, buf)
        FfiConverterOptionalLong.write(value.invite, buf)
        FfiConverterOptionalLong.write(value.kick, buf)
        FfiConverterOptionalLong.write(value.redact, buf)
        FfiConverterOptionalLong.write(value.eventsDefault, buf)
        FfiConverterOptionalLong.write(value.stateDefault, buf)
        FfiConverterOptionalLong.write(value.usersDefault, buf)
        FfiConverterOptionalLong.write(value.roomName, buf)
        FfiConverterOptionalLong.write(value.roomAvatar, buf)
        FfiConverterOptionalLong.write(value.roomTopic, buf)
        FfiConverterOptionalLong.write(value.spaceChild, buf)
        FfiConverterOptionalLong.write(value.beacon, buf)
        FfiConverterOptionalLong.write(value.beaconInfo, buf)
    }
}
