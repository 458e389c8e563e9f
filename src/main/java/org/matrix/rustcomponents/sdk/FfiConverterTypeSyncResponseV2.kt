/*
 * Serializes a SyncResponseV2 record to a byte buffer and back as its nextBatch string followed by
 * its toDevice message sequence, with no tag or header.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSyncResponseV2: FfiConverterRustBuffer<SyncResponseV2> {
    /**
     * Fields are read in the order write puts them, so changing one order without the other
     * misreads the buffer.
     */
    override fun read(buf: ByteBuffer): SyncResponseV2 {
        return SyncResponseV2(
            nextBatch = FfiConverterString.read(buf),
            toDevice = FfiConverterSequenceTypeToDeviceMessage.read(buf),
        )
    }

    override fun allocationSize(value: SyncResponseV2) = (
            FfiConverterString.allocationSize(value.`nextBatch`) +
            FfiConverterSequenceTypeToDeviceMessage.allocationSize(value.`toDevice`)
    )

    override fun write(value: SyncResponseV2, buf: ByteBuffer) {
        FfiConverterString.write(value.`nextBatch`, buf)
        FfiConverterSequenceTypeToDeviceMessage.write(value.`toDevice`, buf)
    }
}
