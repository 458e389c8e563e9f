package org.matrix.rustcomponents.sdk

/**
 * Properties of a secret storage key using AES-HMAC-SHA2.
 */
data class SecretStorageV1AesHmacSha2Properties(
    var iv: String?,
    var mac: String?,
) {
    /**
     * Both iv and mac are nullable, so either may be absent.
     */
    companion object
}
