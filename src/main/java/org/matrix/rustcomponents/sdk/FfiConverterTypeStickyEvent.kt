/*
 * Converts a StickyEvent to and from a buffer as five fields in a fixed order: key, eventId,
 * expiresAtMs, eventJson, then the optional encryptionInfo. Each field goes through its own
 * converter. read, allocationSize and write must list the fields in the same order, or the byte
 * layout will not line up.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeStickyEvent : FfiConverterRustBuffer<StickyEvent> {
    override fun read(buf: ByteBuffer): StickyEvent {
        return StickyEvent(
            key = FfiConverterTypeStickyKey.read(buf),
            eventId = FfiConverterString.read(buf),
            expiresAtMs = FfiConverterULong.read(buf),
            eventJson = FfiConverterString.read(buf),
            encryptionInfo = FfiConverterOptionalTypeEventEncryptionInfo.read(buf),
        )
    }

    /**
     * Sums the size of each field so that the buffer handed to write can hold all five fields.
     */
    override fun allocationSize(value: StickyEvent) =
        (
            FfiConverterTypeStickyKey.allocationSize(value.key) +
                FfiConverterString.allocationSize(value.eventId) +
                FfiConverterULong.allocationSize(value.expiresAtMs) +
                FfiConverterString.allocationSize(value.eventJson) +
                FfiConverterOptionalTypeEventEncryptionInfo.allocationSize(value.encryptionInfo)
            )

    override fun write(value: StickyEvent, buf: ByteBuffer) {
        FfiConverterTypeStickyKey.write(value.key, buf)
        FfiConverterString.write(value.eventId, buf)
        FfiConverterULong.write(value.expiresAtMs, buf)
        FfiConverterString.write(value.eventJson, buf)
        FfiConverterOptionalTypeEventEncryptionInfo.write(value.encryptionInfo, buf)
    }
}
