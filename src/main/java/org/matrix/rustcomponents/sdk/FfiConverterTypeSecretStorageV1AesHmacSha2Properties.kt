/*
 * Serializes SecretStorageV1AesHmacSha2Properties as two optional strings, iv first and mac
 * second, with no tag; because both fields use the same converter, nothing in the bytes marks
 * which is which, so read, write and allocationSize must keep that order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSecretStorageV1AesHmacSha2Properties: FfiConverterRustBuffer<SecretStorageV1AesHmacSha2Properties> {
    override fun read(buf: ByteBuffer): SecretStorageV1AesHmacSha2Properties {
        return SecretStorageV1AesHmacSha2Properties(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: SecretStorageV1AesHmacSha2Properties): ULong = (
            FfiConverterOptionalString.allocationSize(value.`iv`)
            + FfiConverterOptionalString.allocationSize(value.`mac`)
    )

    override fun write(value: SecretStorageV1AesHmacSha2Properties, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`iv`, buf)
        FfiConverterOptionalString.write(value.`mac`, buf)
    }
}
