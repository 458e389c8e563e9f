/*
 * Converts the reasons a send queue is wedged to and from a byte buffer, as a 4-byte tag from 1 to
 * 7 followed by the variant's payload. Tag 1 carries a map from strings to string lists and tag 2
 * carries a string list. Tags 6 and 7 carry one string each, and tags 3 to 5 carry nothing. read,
 * allocationSize and write keep the same tag numbers and payload converters. A buffer smaller than
 * allocationSize makes ByteBuffer throw BufferOverflowException during write.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeQueueWedgeError : FfiConverterRustBuffer<QueueWedgeError> {
    override fun read(buf: ByteBuffer): QueueWedgeError {
        // Any tag other than 1 to 7 throws RuntimeException.
        return when (buf.getInt()) {
            1 -> QueueWedgeError.InsecureDevices(FfiConverterMapStringSequenceString.read(buf))
            2 -> QueueWedgeError.IdentityViolations(FfiConverterSequenceString.read(buf))
            3 -> QueueWedgeError.CrossVerificationRequired
            4 -> QueueWedgeError.ExpiredAccessToken
            5 -> QueueWedgeError.MissingMediaContent
            // Tags 6 and 7 both read a single string but build different variants, so swapping
            // their numbers would change what a payload decodes to.
            6 -> QueueWedgeError.InvalidMimeType(FfiConverterString.read(buf))
            7 -> QueueWedgeError.GenericApiError(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, InvalidMimeType needs 4 bytes for the tag plus whatever FfiConverterString
     * reports for mimeType.
     */
    override fun allocationSize(value: QueueWedgeError) = when (value) {
        is QueueWedgeError.InsecureDevices -> (
            4UL
                + FfiConverterMapStringSequenceString.allocationSize(value.userDeviceMap)
            )
        is QueueWedgeError.IdentityViolations -> (
            4UL
                + FfiConverterSequenceString.allocationSize(value.users)
            )
        is QueueWedgeError.CrossVerificationRequired -> 4UL
        is QueueWedgeError.ExpiredAccessToken -> 4UL
        is QueueWedgeError.MissingMediaContent -> 4UL
        is QueueWedgeError.InvalidMimeType -> 4UL + FfiConverterString.allocationSize(value.mimeType)
        is QueueWedgeError.GenericApiError -> 4UL + FfiConverterString.allocationSize(value.msg)
    }

    override fun write(value: QueueWedgeError, buf: ByteBuffer) {
        // Each branch writes its tag first and then its payload, in the order read consumes them.
        when (value) {
            is QueueWedgeError.InsecureDevices -> {
                buf.putInt(1)
                FfiConverterMapStringSequenceString.write(value.userDeviceMap, buf)
                Unit
            }
            is QueueWedgeError.IdentityViolations -> {
                buf.putInt(2)
                FfiConverterSequenceString.write(value.users, buf)
                Unit
            }
            is QueueWedgeError.CrossVerificationRequired -> {
                buf.putInt(3)
                Unit
            }
            is QueueWedgeError.ExpiredAccessToken -> {
                buf.putInt(4)
                Unit
            }
            is QueueWedgeError.MissingMediaContent -> {
                buf.putInt(5)
                Unit
            }
            is QueueWedgeError.InvalidMimeType -> {
                buf.putInt(6)
                FfiConverterString.write(value.mimeType, buf)
                Unit
            }
            is QueueWedgeError.GenericApiError -> {
                buf.putInt(7)
                FfiConverterString.write(value.msg, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
