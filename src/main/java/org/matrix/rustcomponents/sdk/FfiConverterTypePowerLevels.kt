/*
 * Serializes a PowerLevels as seven optional Ints, an optional notification-levels value and two
 * String-to-Int maps, in one fixed order. read, write and allocationSize share that order, and the
 * buffer carries no field names, so decoding depends on position alone.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePowerLevels: FfiConverterRustBuffer<PowerLevels> {
    override fun read(buf: ByteBuffer): PowerLevels {
        // The ten positional arguments must follow the constructor's parameter order, which has to
        // match write, with usersDefault first, ban fourth, and users and events last.
        return PowerLevels(
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalInt.read(buf),
            FfiConverterOptionalTypeNotificationPowerLevels.read(buf),
            FfiConverterMapStringInt.read(buf),
            FfiConverterMapStringInt.read(buf),
        )
    }

    /**
     * Sums the ten per-field sizes, so adding a field means adding a term here as well as in read
     * and write.
     */
    override fun allocationSize(value: PowerLevels): ULong = (
            FfiConverterOptionalInt.allocationSize(value.`usersDefault`) +
                    FfiConverterOptionalInt.allocationSize(value.`eventsDefault`) +
                    FfiConverterOptionalInt.allocationSize(value.`stateDefault`) +
                    FfiConverterOptionalInt.allocationSize(value.`ban`) +
                    FfiConverterOptionalInt.allocationSize(value.`kick`) +
                    FfiConverterOptionalInt.allocationSize(value.`redact`) +
                    FfiConverterOptionalInt.allocationSize(value.`invite`) +
                    FfiConverterOptionalTypeNotificationPowerLevels.allocationSize(value.`notifications`) +
                    FfiConverterMapStringInt.allocationSize(value.`users`) +
                    FfiConverterMapStringInt.allocationSize(value.`events`)
            )

    override fun write(value: PowerLevels, buf: ByteBuffer) {
        FfiConverterOptionalInt.write(value.`usersDefault`, buf)
        FfiConverterOptionalInt.write(value.`eventsDefault`, buf)
        FfiConverterOptionalInt.write(value.`stateDefault`, buf)
        FfiConverterOptionalInt.write(value.`ban`, buf)
        FfiConverterOptionalInt.write(value.`kick`, buf)
        FfiConverterOptionalInt.write(value.`redact`, buf)
        FfiConverterOptionalInt.write(value.`invite`, buf)
        FfiConverterOptionalTypeNotificationPowerLevels.write(value.`notifications`, buf)
        // users precedes events on the wire, and since both use the same converter, swapping them
        // would silently exchange the two maps.
        FfiConverterMapStringInt.write(value.`users`, buf)
        FfiConverterMapStringInt.write(value.`events`, buf)
    }
}
