package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Tagged union on the wire: a 4-byte variant tag (1 = Emojis, 2 = Decimals) comes first, then that
 * variant's fields in declaration order.
 */
public object FfiConverterTypeSessionVerificationData : FfiConverterRustBuffer<SessionVerificationData> {
    override fun read(buf: ByteBuffer): SessionVerificationData {
        return when(buf.getInt()) {
            // Emojis are read first and the index bytes second, matching the order write emits
            // them.
            1 -> SessionVerificationData.Emojis(
                FfiConverterSequenceTypeSessionVerificationEmoji.read(buf),
                FfiConverterByteArray.read(buf),
            )
            2 -> SessionVerificationData.Decimals(
                FfiConverterSequenceUShort.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Must agree byte for byte with write, or the buffer is sized wrong.
     */
    override fun allocationSize(value: SessionVerificationData) = when(value) {
        is SessionVerificationData.Emojis -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterSequenceTypeSessionVerificationEmoji.allocationSize(value.emojis)
                + FfiConverterByteArray.allocationSize(value.indices)
            )
        }
        is SessionVerificationData.Decimals -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterSequenceUShort.allocationSize(value.values)
            )
        }
    }

    override fun write(value: SessionVerificationData, buf: ByteBuffer) {
        when(value) {
            is SessionVerificationData.Emojis -> {
                // Tags are 1-based and must match those in read.
                buf.putInt(1)
                FfiConverterSequenceTypeSessionVerificationEmoji.write(value.emojis, buf)
                FfiConverterByteArray.write(value.indices, buf)
                Unit
            }
            is SessionVerificationData.Decimals -> {
                buf.putInt(2)
                FfiConverterSequenceUShort.write(value.values, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
