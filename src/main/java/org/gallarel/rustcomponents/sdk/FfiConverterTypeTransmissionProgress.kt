package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Current and total are both ULong. A swapped order would still decode without error, only with
 * the values exchanged.
 */
public object FfiConverterTypeTransmissionProgress: FfiConverterRustBuffer<TransmissionProgress> {
    override fun read(buf: ByteBuffer): TransmissionProgress {
        return TransmissionProgress(
            FfiConverterULong.read_I7RO_PI(buf),
            FfiConverterULong.read_I7RO_PI(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: TransmissionProgress): ULong = (
            FfiConverterULong.allocationSize_PUiSbYQ(value.current_s_VKNKU) +
            FfiConverterULong.allocationSize_PUiSbYQ(value.total_s_VKNKU)
    )

    /**
     * Current is written before total, matching read.
     */
    override fun write(value: TransmissionProgress, buf: ByteBuffer) {
            FfiConverterULong.write_4PLdz1A(value.current_s_VKNKU, buf)
            FfiConverterULong.write_4PLdz1A(value.total_s_VKNKU, buf)
    }
}
