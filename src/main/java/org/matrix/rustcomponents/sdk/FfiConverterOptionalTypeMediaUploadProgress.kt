/*
 * Encodes an optional MediaUploadProgress, with a leading byte of 0 for null or 1 before the
 * progress value.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMediaUploadProgress: FfiConverterRustBuffer<MediaUploadProgress?> {
    override fun read(buf: ByteBuffer): MediaUploadProgress? {
        // Any nonzero tag is read as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMediaUploadProgress.read(buf)
    }

    /**
     * Null costs 1 byte, and a present value costs 1 plus its inner size.
     */
    override fun allocationSize(value: MediaUploadProgress?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterTypeMediaUploadProgress.allocationSize(value)

    override fun write(value: MediaUploadProgress?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMediaUploadProgress.write(value, buf)
        }
    }
}
