package uniffi.matrix_sdk_crypto

/**
 * A signature made with an X.509 certificate, with the chain that vouches for the key.
 */
data class RawX509Signature (
    var `signatureBytes`: kotlin.ByteArray,
    var `certificateChain`: kotlin.String,
    var `signatureScheme`: X509SignatureScheme
) {
    /**
     * As in any data class, equals and hashCode compare signatureBytes by reference.
     */
    companion object;
}
