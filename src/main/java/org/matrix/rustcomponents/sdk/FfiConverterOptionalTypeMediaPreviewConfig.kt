/*
 * Encodes an optional MediaPreviewConfig as a tag byte plus, when the value is present,
 * FfiConverterTypeMediaPreviewConfig's encoding.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeMediaPreviewConfig: FfiConverterRustBuffer<MediaPreviewConfig?> {
    // A tag byte comes first: 0 for null, 1 when the value follows.
    override fun read(buf: ByteBuffer): MediaPreviewConfig? {
        // A 0 tag yields null without reading further; any other tag hands the rest of the buffer
        // to the MediaPreviewConfig converter.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeMediaPreviewConfig.read(buf)
    }

    override fun allocationSize(value: MediaPreviewConfig?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present value costs one byte more than the inner converter reports.
            return 1UL + FfiConverterTypeMediaPreviewConfig.allocationSize(value)
        }
    }

    override fun write(value: MediaPreviewConfig?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeMediaPreviewConfig.write(value, buf)
        }
    }
}
