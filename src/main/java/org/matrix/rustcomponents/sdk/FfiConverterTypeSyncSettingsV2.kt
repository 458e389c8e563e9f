/*
 * Serializes SyncSettingsV2 as an optional unsigned timeout followed by a boolean flag, and reads,
 * sizes and writes the two fields in that same order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeSyncSettingsV2: FfiConverterRustBuffer<SyncSettingsV2> {
    override fun read(buf: ByteBuffer): SyncSettingsV2 {
        return SyncSettingsV2(
            timeoutMs = FfiConverterOptionalULong.read(buf),
            fullState = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: SyncSettingsV2) = (
            FfiConverterOptionalULong.allocationSize(value.timeoutMs)
                    + FfiConverterBoolean.allocationSize(value.fullState)
            )

    /**
     * The field order must match read, because swapping these calls would make read misinterpret
     * the buffer.
     */
    override fun write(value: SyncSettingsV2, buf: ByteBuffer) {
        FfiConverterOptionalULong.write(value.timeoutMs, buf)
        FfiConverterBoolean.write(value.fullState, buf)
    }
}
