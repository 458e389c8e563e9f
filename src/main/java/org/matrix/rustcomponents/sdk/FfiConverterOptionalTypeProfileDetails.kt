/*
 * Encodes an optional ProfileDetails as a presence byte plus, when present, its own encoding.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeProfileDetails: FfiConverterRustBuffer<ProfileDetails?> {
    override fun read(buf: ByteBuffer): ProfileDetails? {
        // Nonzero tags, not only 1, mean a value follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeProfileDetails.read(buf)
    }

    override fun allocationSize(value: ProfileDetails?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterTypeProfileDetails.allocationSize(value)

    override fun write(value: ProfileDetails?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeProfileDetails.write(value, buf)
        }
    }
}
