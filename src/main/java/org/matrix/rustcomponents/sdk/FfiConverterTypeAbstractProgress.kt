/*
 * Reads and writes an AbstractProgress record as two ULong fields, current then total, each
 * through FfiConverterULong.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeAbstractProgress: FfiConverterRustBuffer<AbstractProgress> {
    override fun read(buf: ByteBuffer): AbstractProgress {
        // Kotlin evaluates arguments left to right, so the first read takes the bytes that write
        // put for current.
        return AbstractProgress(
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: AbstractProgress) = (
            FfiConverterULong.allocationSize(value.`current`) +
            FfiConverterULong.allocationSize(value.`total`)
    )

    override fun write(value: AbstractProgress, buf: ByteBuffer) {
        FfiConverterULong.write(value.`current`, buf)
        FfiConverterULong.write(value.`total`, buf)
    }
}
