/*
 * Converts a StickyEventRemoval to and from a buffer as its key followed by its reason. The reason
 * uses the converter imported from uniffi.matrix_sdk_base.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

import uniffi.matrix_sdk_base.FfiConverterTypeRemovalReason

public object FfiConverterTypeStickyEventRemoval : FfiConverterRustBuffer<StickyEventRemoval> {
    override fun read(buf: ByteBuffer): StickyEventRemoval {
        return StickyEventRemoval(
            key = FfiConverterTypeStickyKey.read(buf),
            reason = FfiConverterTypeRemovalReason.read(buf),
        )
    }

    override fun allocationSize(value: StickyEventRemoval) =
        (
            FfiConverterTypeStickyKey.allocationSize(value.key) +
                FfiConverterTypeRemovalReason.allocationSize(value.reason)
            )

    /**
     * Writes the key before the reason, which is the order read expects.
     */
    override fun write(value: StickyEventRemoval, buf: ByteBuffer) {
        FfiConverterTypeStickyKey.write(value.key, buf)
        FfiConverterTypeRemovalReason.write(value.reason, buf)
    }
}
