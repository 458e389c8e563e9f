/*
 * Converts EventEncryptionInfo to and from a byte buffer by handing each of its six fields, in a
 * fixed order, to that field's own converter, while allocationSize adds up the same per-field
 * sizes so a buffer can be sized before write fills it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEventEncryptionInfo: FfiConverterRustBuffer<EventEncryptionInfo> {
    override fun read(buf: ByteBuffer): EventEncryptionInfo {
        return EventEncryptionInfo(
            senderId = FfiConverterString.read(buf),
            senderDeviceId = FfiConverterOptionalString.read(buf),
            senderCurve25519Key = FfiConverterOptionalString.read(buf),
            sessionId = FfiConverterOptionalString.read(buf),
            shieldState = FfiConverterTypeShieldState.read(buf),
            shieldStateStrict = FfiConverterTypeShieldState.read(buf),
        )
    }

    /**
     * This sum must equal the bytes write emits for the same value, field by field.
     */
    override fun allocationSize(value: EventEncryptionInfo) = (
            FfiConverterString.allocationSize(value.senderId) +
            FfiConverterOptionalString.allocationSize(value.senderDeviceId) +
            FfiConverterOptionalString.allocationSize(value.senderCurve25519Key) +
            FfiConverterOptionalString.allocationSize(value.sessionId) +
            FfiConverterTypeShieldState.allocationSize(value.shieldState) +
            FfiConverterTypeShieldState.allocationSize(value.shieldStateStrict)
    )

    /**
     * The order must mirror read exactly: senderId, the three optional strings, then both shield
     * states; swapping two would shift every later field when read back.
     */
    override fun write(value: EventEncryptionInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.senderId, buf)
        FfiConverterOptionalString.write(value.senderDeviceId, buf)
        FfiConverterOptionalString.write(value.senderCurve25519Key, buf)
        FfiConverterOptionalString.write(value.sessionId, buf)
        FfiConverterTypeShieldState.write(value.shieldState, buf)
        FfiConverterTypeShieldState.write(value.shieldStateStrict, buf)
    }
}
