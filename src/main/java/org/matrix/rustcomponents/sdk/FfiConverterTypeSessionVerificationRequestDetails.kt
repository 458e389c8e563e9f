/*
 * Serializes SessionVerificationRequestDetails as its five fields laid end to end, each through
 * its own converter, with no tag or length header. allocationSize sums the same five sizes so the
 * caller can size the buffer before write fills it.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSessionVerificationRequestDetails: FfiConverterRustBuffer<SessionVerificationRequestDetails> {
    override fun read(buf: ByteBuffer): SessionVerificationRequestDetails {
        // Reads must follow the order write uses, because nothing in the buffer marks where a
        // field ends and a swap would shift every later field.
        return SessionVerificationRequestDetails(
            FfiConverterTypeUserProfile.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: SessionVerificationRequestDetails) = (
        FfiConverterTypeUserProfile.allocationSize(value.senderProfile)
        + FfiConverterString.allocationSize(value.flowId)
        + FfiConverterString.allocationSize(value.deviceId)
        + FfiConverterOptionalString.allocationSize(value.deviceDisplayName)
        + FfiConverterULong.allocationSize(value.firstSeenTimestamp)
    )

    override fun write(value: SessionVerificationRequestDetails, buf: ByteBuffer) {
        FfiConverterTypeUserProfile.write(value.senderProfile, buf)
        FfiConverterString.write(value.flowId, buf)
        FfiConverterString.write(value.deviceId, buf)
        FfiConverterOptionalString.write(value.deviceDisplayName, buf)
        FfiConverterULong.write(value.firstSeenTimestamp, buf)
    }
}
