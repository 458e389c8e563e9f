/*
 * Serializes FileInfo as an optional mimetype string followed by an optional size, with no tag in
 * front.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeFileInfo: FfiConverterRustBuffer<FileInfo> {
    /**
     * Fields are passed by position, so the read order must match both the constructor and write.
     */
    override fun read(buf: ByteBuffer): FileInfo {
        return FileInfo(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
        )
    }

    override fun allocationSize(value: FileInfo) = (
            FfiConverterOptionalString.allocationSize(value.`mimetype`) +
            FfiConverterOptionalULong.allocationSize(value.`size`)
    )

    override fun write(value: FileInfo, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`mimetype`, buf)
        FfiConverterOptionalULong.write(value.`size`, buf)
    }
}
