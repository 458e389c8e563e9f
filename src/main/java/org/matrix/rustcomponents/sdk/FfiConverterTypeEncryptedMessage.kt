package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

import uniffi.matrix_sdk_crypto.FfiConverterTypeUtdCause

internal object FfiConverterTypeEncryptedMessage: FfiConverterRustBuffer<EncryptedMessage> {
    /**
     * The leading 4-byte Int picks the variant. Tags 1 to 3 must match the ones write uses, and
     * any other tag throws instead of reading on.
     */
    override fun read(buf: ByteBuffer): EncryptedMessage = when(buf.getInt()) {
        1 -> EncryptedMessage.OlmV1Curve25519AesSha2(
            FfiConverterString.read(buf),
        )
        // Fields are read in the order write puts them: session id first, then cause.
        2 -> EncryptedMessage.MegolmV1AesSha2(
            FfiConverterString.read(buf),
            FfiConverterTypeUtdCause.read(buf),
        )
        3 -> EncryptedMessage.Unknown
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Must equal the bytes write emits. For example, Unknown is only its 4-byte tag.
     */
    override fun allocationSize(value: EncryptedMessage) = when(value) {
        is EncryptedMessage.OlmV1Curve25519AesSha2 -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.senderKey)
            )
        }
        is EncryptedMessage.MegolmV1AesSha2 -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.sessionId)
                + FfiConverterTypeUtdCause.allocationSize(value.cause)
            )
        }
        is EncryptedMessage.Unknown -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
    }

    /**
     * Each branch writes its tag and then its fields, in the order read expects.
     */
    override fun write(value: EncryptedMessage, buf: ByteBuffer) {
        when(value) {
            is EncryptedMessage.OlmV1Curve25519AesSha2 -> {
                buf.putInt(1)
                FfiConverterString.write(value.senderKey, buf)
                Unit
            }
            is EncryptedMessage.MegolmV1AesSha2 -> {
                buf.putInt(2)
                FfiConverterString.write(value.sessionId, buf)
                FfiConverterTypeUtdCause.write(value.cause, buf)
                Unit
            }
            is EncryptedMessage.Unknown -> {
                buf.putInt(3)
                Unit
            }
        }
    }
}
