/*
 * Encodes UploadSource? as a presence byte followed, when present, by the UploadSource encoding,
 * keeping read, allocationSize and write on one shared layout.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeUploadSource: FfiConverterRustBuffer<UploadSource?> {
    override fun read(buf: ByteBuffer): UploadSource? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeUploadSource.read(buf)
    }

    override fun allocationSize(value: UploadSource?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeUploadSource.allocationSize(value)
        }
    }

    override fun write(value: UploadSource?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // Tag 1 marks presence; read accepts any nonzero tag, but write emits exactly 1.
            buf.put(1)
            FfiConverterTypeUploadSource.write(value, buf)
        }
    }
}
