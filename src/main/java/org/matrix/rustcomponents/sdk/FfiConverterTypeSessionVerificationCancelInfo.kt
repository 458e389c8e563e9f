/*
 * Serializes SessionVerificationCancelInfo as the reason and cancelCode strings followed by the
 * cancelledByUs boolean.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSessionVerificationCancelInfo: FfiConverterRustBuffer<SessionVerificationCancelInfo> {
    /**
     * Fields are read by position into the constructor, so this order must match write and
     * allocationSize. Reading the boolean before a string would misparse the rest of the buffer.
     */
    override fun read(buf: ByteBuffer): SessionVerificationCancelInfo {
        return SessionVerificationCancelInfo(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: SessionVerificationCancelInfo) = (
            FfiConverterString.allocationSize(value.`reason`) +
            FfiConverterString.allocationSize(value.`cancelCode`) +
            FfiConverterBoolean.allocationSize(value.`cancelledByUs`)
    )

    override fun write(value: SessionVerificationCancelInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.`reason`, buf)
        FfiConverterString.write(value.`cancelCode`, buf)
        FfiConverterBoolean.write(value.`cancelledByUs`, buf)
    }
}
