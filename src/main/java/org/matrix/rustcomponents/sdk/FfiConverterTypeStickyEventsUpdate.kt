/*
 * Serializes a StickyEventsUpdate as three consecutive sequences: added sticky events, updated
 * entries that may each be absent, and removals. Nothing separates the three sequences, so each
 * converter must consume exactly what it wrote. The order added, updated, removed must also be the
 * same in all three methods.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeStickyEventsUpdate: FfiConverterRustBuffer<StickyEventsUpdate> {
    override fun read(buf: ByteBuffer): StickyEventsUpdate {
        return StickyEventsUpdate(
            FfiConverterSequenceTypeStickyEvent.read(buf),
            FfiConverterSequenceOptionalTypeStickyEvent.read(buf),
            FfiConverterSequenceTypeStickyEventRemoval.read(buf),
        )
    }

    override fun allocationSize(value: StickyEventsUpdate) = (
            FfiConverterSequenceTypeStickyEvent.allocationSize(value.`added`) +
            FfiConverterSequenceOptionalTypeStickyEvent.allocationSize(value.`updated`) +
            FfiConverterSequenceTypeStickyEventRemoval.allocationSize(value.`removed`)
    )

    override fun write(value: StickyEventsUpdate, buf: ByteBuffer) {
        FfiConverterSequenceTypeStickyEvent.write(value.`added`, buf)
        FfiConverterSequenceOptionalTypeStickyEvent.write(value.`updated`, buf)
        FfiConverterSequenceTypeStickyEventRemoval.write(value.`removed`, buf)
    }
}
