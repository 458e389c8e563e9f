/*
 * Serializes KnockRequest as nine fields end to end. These are three required strings, three
 * optional strings, an optional timestamp, the isSeen flag, and the actions object. The actions
 * object is passed as a handle by its own converter. read, allocationSize and write share that
 * order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeKnockRequest: FfiConverterRustBuffer<KnockRequest> {
    /**
     * eventId, userId and roomId are three plain strings read in sequence, and the three optional
     * strings follow in the same way. These reads therefore depend only on position, and
     * reordering them compiles and swaps the values.
     */
    override fun read(buf: ByteBuffer): KnockRequest {
        return KnockRequest(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeKnockRequestActions.read(buf),
        )
    }

    /**
     * The actions field adds the fixed 8 bytes of its handle to the sum.
     */
    override fun allocationSize(value: KnockRequest) = (
            FfiConverterString.allocationSize(value.`eventId`) +
            FfiConverterString.allocationSize(value.`userId`) +
            FfiConverterString.allocationSize(value.`roomId`) +
            FfiConverterOptionalString.allocationSize(value.`displayName`) +
            FfiConverterOptionalString.allocationSize(value.`avatarUrl`) +
            FfiConverterOptionalString.allocationSize(value.`reason`) +
            FfiConverterOptionalULong.allocationSize(value.`timestamp`) +
            FfiConverterBoolean.allocationSize(value.`isSeen`) +
            FfiConverterTypeKnockRequestActions.allocationSize(value.`actions`)
    )

    override fun write(value: KnockRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.`eventId`, buf)
        FfiConverterString.write(value.`userId`, buf)
        FfiConverterString.write(value.`roomId`, buf)
        FfiConverterOptionalString.write(value.`displayName`, buf)
        FfiConverterOptionalString.write(value.`avatarUrl`, buf)
        FfiConverterOptionalString.write(value.`reason`, buf)
        FfiConverterOptionalULong.write(value.`timestamp`, buf)
        FfiConverterBoolean.write(value.`isSeen`, buf)
        FfiConverterTypeKnockRequestActions.write(value.`actions`, buf)
    }
}
