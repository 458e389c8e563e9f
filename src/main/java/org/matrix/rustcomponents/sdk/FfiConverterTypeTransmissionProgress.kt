/*
 * Encodes a TransmissionProgress as two unsigned longs, current then total, and decodes them in
 * that same order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTransmissionProgress: FfiConverterRustBuffer<TransmissionProgress> {
    override fun read(buf: ByteBuffer): TransmissionProgress {
        // Both fields use the same converter, so only their order tells them apart; reading total
        // first would swap the values without raising any error.
        return TransmissionProgress(
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: TransmissionProgress): ULong = (
            FfiConverterULong.allocationSize(value.current) +
            FfiConverterULong.allocationSize(value.total)
    )

    override fun write(value: TransmissionProgress, buf: ByteBuffer) {
            FfiConverterULong.write(value.current, buf)
            FfiConverterULong.write(value.total, buf)
    }
}
