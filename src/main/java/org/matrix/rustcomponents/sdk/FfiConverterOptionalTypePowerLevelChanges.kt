/*
 * Encodes an optional PowerLevelChanges value as a leading presence byte plus, when present,
 * FfiConverterTypePowerLevelChanges's encoding.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePowerLevelChanges: FfiConverterRustBuffer<PowerLevelChanges?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): PowerLevelChanges? {
        // A nonzero tag such as 2 still counts as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePowerLevelChanges.read(buf)
    }

    override fun allocationSize(value: PowerLevelChanges?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The tag byte adds one to the inner size, so that lowerIntoRustBuffer allocates
            // enough room.
            return 1UL + FfiConverterTypePowerLevelChanges.allocationSize(value)
        }
    }

    override fun write(value: PowerLevelChanges?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePowerLevelChanges.write(value, buf)
        }
    }
}
