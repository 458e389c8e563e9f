/*
 * Serializes a PowerLevelChanges as eight Long values packed back to back with no tag or count, so
 * its size is the sum of eight Long sizes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePowerLevelChanges: FfiConverterRustBuffer<PowerLevelChanges> {
    override fun read(buf: ByteBuffer): PowerLevelChanges {
        // Arguments are positional, so the constructor's parameter order must be ban, kick,
        // eventsDefault, invite, redact, stateDefault, usersDefault, notifications, matching
        // write.
        return PowerLevelChanges(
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

    override fun allocationSize(value: PowerLevelChanges): ULong = (
            FfiConverterLong.allocationSize(value.`ban`) +
            FfiConverterLong.allocationSize(value.`kick`) +
            FfiConverterLong.allocationSize(value.`eventsDefault`) +
            FfiConverterLong.allocationSize(value.`invite`) +
            FfiConverterLong.allocationSize(value.`redact`) +
            FfiConverterLong.allocationSize(value.`stateDefault`) +
            FfiConverterLong.allocationSize(value.`usersDefault`) +
            FfiConverterLong.allocationSize(value.`notifications`)
    )

    /**
     * Any reorder or insertion here must be mirrored in read and allocationSize, or every later
     * field would be decoded from the wrong bytes.
     */
    override fun write(value: PowerLevelChanges, buf: ByteBuffer) {
        FfiConverterLong.write(value.`ban`, buf)
        FfiConverterLong.write(value.`kick`, buf)
        FfiConverterLong.write(value.`eventsDefault`, buf)
        FfiConverterLong.write(value.`invite`, buf)
        FfiConverterLong.write(value.`redact`, buf)
        FfiConverterLong.write(value.`stateDefault`, buf)
        FfiConverterLong.write(value.`usersDefault`, buf)
        FfiConverterLong.write(value.`notifications`, buf)
    }
}
