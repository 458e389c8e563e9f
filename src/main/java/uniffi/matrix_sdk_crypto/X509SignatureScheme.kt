package uniffi.matrix_sdk_crypto

/**
 * The algorithm of an X.509 signature.
 */
enum class X509SignatureScheme {
    ED25519,
    ECDSA_NISTP256_SHA256,
    RSA_PSS_SHA256;

    /**
     * Empty, kept as a hook for extensions on X509SignatureScheme.Companion.
     */
    companion object
}
