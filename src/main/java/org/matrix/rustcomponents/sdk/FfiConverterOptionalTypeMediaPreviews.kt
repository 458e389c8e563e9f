/*
 * Encodes an optional MediaPreviews value behind a presence byte; the object is internal, so only
 * code in this module can use it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterOptionalTypeMediaPreviews: FfiConverterRustBuffer<MediaPreviews?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): MediaPreviews? {
        // Returns at once on a 0 tag, leaving the following bytes for the next field.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMediaPreviews.read(buf)
    }

    override fun allocationSize(value: MediaPreviews?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // The 1UL covers the tag that write puts before the payload.
            return 1UL + FfiConverterTypeMediaPreviews.allocationSize(value)
        }
    }

    override fun write(value: MediaPreviews?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMediaPreviews.write(value, buf)
        }
    }
}
