package org.matrix.rustcomponents.sdk

/**
 * Algorithm of a secret storage key, with its properties.
 */
sealed class SecretStorageEncryptionAlgorithm {
    /**
     * The only variant; its properties hold the optional iv and mac strings.
     */
    data class V1AesHmacSha2(
        val properties: SecretStorageV1AesHmacSha2Properties,
    ) : SecretStorageEncryptionAlgorithm() { companion object }

    companion object
}
