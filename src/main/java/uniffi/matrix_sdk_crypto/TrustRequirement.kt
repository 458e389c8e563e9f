package uniffi.matrix_sdk_crypto

/**
 * How much the sender device of an event must be trusted before the event is decrypted.
 */
enum class TrustRequirement {
    UNTRUSTED,
    CROSS_SIGNED_OR_LEGACY,
    CROSS_SIGNED;

    /**
     * Empty, so extensions can attach to TrustRequirement.Companion.
     */
    companion object
}
