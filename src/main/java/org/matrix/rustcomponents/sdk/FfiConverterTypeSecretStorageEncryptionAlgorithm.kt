/*
 * Encodes SecretStorageEncryptionAlgorithm, whose only handled variant is V1AesHmacSha2, as the
 * 4-byte tag 1 followed by its properties, and reads it back the same way; any other tag on read
 * throws a RuntimeException.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSecretStorageEncryptionAlgorithm: FfiConverterRustBuffer<SecretStorageEncryptionAlgorithm> {
    override fun read(buf: ByteBuffer): SecretStorageEncryptionAlgorithm {
        return when(buf.getInt()) {
            1 -> SecretStorageEncryptionAlgorithm.V1AesHmacSha2(
                FfiConverterTypeSecretStorageV1AesHmacSha2Properties.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: SecretStorageEncryptionAlgorithm): ULong {
        // The size is 4 for the tag plus whatever the properties converter reports for the two
        // optional strings.
        return when(value) {
            is SecretStorageEncryptionAlgorithm.V1AesHmacSha2 -> (
                4UL
                + FfiConverterTypeSecretStorageV1AesHmacSha2Properties.allocationSize(value.`properties`)
            )
        }
    }

    override fun write(value: SecretStorageEncryptionAlgorithm, buf: ByteBuffer) {
        when(value) {
            is SecretStorageEncryptionAlgorithm.V1AesHmacSha2 -> {
                // Tag 1 here must match the only case that read accepts.
                buf.putInt(1)
                FfiConverterTypeSecretStorageV1AesHmacSha2Properties.write(value.`properties`, buf)
                Unit
            }
        }
    }
}
