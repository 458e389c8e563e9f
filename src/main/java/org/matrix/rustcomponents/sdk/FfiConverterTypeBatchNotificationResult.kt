package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeBatchNotificationResult: FfiConverterRustBuffer<BatchNotificationResult> {
    override fun read(buf: ByteBuffer): BatchNotificationResult {
        // Tag 1 is Ok with a NotificationStatus, and tag 2 is Error with a message string. Any
        // other tag throws instead of producing a default result.
        return when(buf.getInt()) {
            1 -> BatchNotificationResult.Ok(
                FfiConverterTypeNotificationStatus.read(buf),
            )
            2 -> BatchNotificationResult.Error(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each case is 4 tag bytes plus its payload. For example, an Error costs 4 plus the encoded
     * size of its message.
     */
    override fun allocationSize(value: BatchNotificationResult) = when(value) {
        is BatchNotificationResult.Ok -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeNotificationStatus.allocationSize(value.status)
        )
        is BatchNotificationResult.Error -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterString.allocationSize(value.message)
        )
    }

    override fun write(value: BatchNotificationResult, buf: ByteBuffer) {
        when(value) {
            is BatchNotificationResult.Ok -> {
                // Tag numbers must stay in step with read, or an Ok payload would be parsed as an
                // Error string.
                buf.putInt(1)
                FfiConverterTypeNotificationStatus.write(value.status, buf)
                Unit
            }
            is BatchNotificationResult.Error -> {
                buf.putInt(2)
                FfiConverterString.write(value.message, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
