/*
 * Serializes a MediaUploadProgress as its ULong index followed by its progress, each through its
 * own converter. read, write and allocationSize must visit the two fields in the same order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMediaUploadProgress: FfiConverterRustBuffer<MediaUploadProgress> {
    override fun read(buf: ByteBuffer): MediaUploadProgress {
        return MediaUploadProgress(
            index = FfiConverterULong.read(buf),
            progress = FfiConverterTypeAbstractProgress.read(buf),
        )
    }

    /**
     * The size is the sum of the two field sizes, with no tag or length prefix added.
     */
    override fun allocationSize(value: MediaUploadProgress) = (
            FfiConverterULong.allocationSize(value.index)
            + FfiConverterTypeAbstractProgress.allocationSize(value.progress)
    )

    override fun write(value: MediaUploadProgress, buf: ByteBuffer) {
            FfiConverterULong.write(value.index, buf)
            FfiConverterTypeAbstractProgress.write(value.progress, buf)
    }
}
