/*
 * Encodes an optional MediaSource as a tag byte followed, only when the value is non-null, by
 * FfiConverterTypeMediaSource's bytes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMediaSource: FfiConverterRustBuffer<MediaSource?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): MediaSource? {
        // Nonzero tags of any value mean a MediaSource follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMediaSource.read(buf)
    }

    override fun allocationSize(value: MediaSource?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeMediaSource.allocationSize(value)
        }
    }

    override fun write(value: MediaSource?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            // Written after the 1 so the byte order matches what read expects.
            FfiConverterTypeMediaSource.write(value, buf)
        }
    }
}
