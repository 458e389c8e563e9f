package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

import uniffi.matrix_sdk_contentscanner.FfiConverterTypeErrorReason

/**
 * Serialises ClientException as a 4-byte variant tag followed by that variant's fields. read,
 * write and allocationSize must agree on tags and field order, or the bytes will be misread.
 */
public object FfiConverterTypeClientError : FfiConverterRustBuffer<ClientException> {
    override fun read(buf: ByteBuffer): ClientException {
        
            // Tags start at 1. Any other value, including 0, throws, because the rest of the
            // buffer cannot be interpreted without a known variant.
            return when(buf.getInt()) {
            1 -> ClientException.Generic(
                msg = FfiConverterString.read(buf),
                details = FfiConverterOptionalString.read(buf),
                )
            2 -> ClientException.MatrixApi(
                kind = FfiConverterTypeErrorKind.read(buf),
                code = FfiConverterString.read(buf),
                msg = FfiConverterString.read(buf),
                details = FfiConverterOptionalString.read(buf),
                )
            3 -> ClientException.ContentScanner(
                reason = FfiConverterTypeErrorReason.read(buf),
                info = FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * Must equal the bytes write produces. For example, Generic is 4 tag bytes plus the sizes of
     * msg and details.
     */
    override fun allocationSize(value: ClientException): ULong {
        return when(value) {
            is ClientException.Generic -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.msg)
                + FfiConverterOptionalString.allocationSize(value.details)
            )
            is ClientException.MatrixApi -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeErrorKind.allocationSize(value.kind)
                + FfiConverterString.allocationSize(value.code)
                + FfiConverterString.allocationSize(value.msg)
                + FfiConverterOptionalString.allocationSize(value.details)
            )
            is ClientException.ContentScanner -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeErrorReason.allocationSize(value.reason)
                + FfiConverterString.allocationSize(value.info)
            )
        }
    }

    /**
     * Tags 1, 2 and 3 must match the cases in read. The fields are written in the same order read
     * consumes them.
     */
    override fun write(value: ClientException, buf: ByteBuffer) {
        when(value) {
            is ClientException.Generic -> {
                buf.putInt(1)
                FfiConverterString.write(value.msg, buf)
                FfiConverterOptionalString.write(value.details, buf)
                Unit
            }
            is ClientException.MatrixApi -> {
                buf.putInt(2)
                FfiConverterTypeErrorKind.write(value.kind, buf)
                FfiConverterString.write(value.code, buf)
                FfiConverterString.write(value.msg, buf)
                FfiConverterOptionalString.write(value.details, buf)
                Unit
            }
            is ClientException.ContentScanner -> {
                buf.putInt(3)
                FfiConverterTypeErrorReason.write(value.reason, buf)
                FfiConverterString.write(value.info, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which will cause a compile error if not exhaustive */ }
    }
}
