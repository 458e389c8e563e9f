package uniffi.matrix_sdk_crypto

/**
 * The state of a signature, from absent to valid and trusted.
 */
enum class SignatureState {
    MISSING,
    INVALID,
    VALID_BUT_NOT_TRUSTED,
    VALID_AND_TRUSTED;

    /**
     * Empty, kept as a hook for extensions on SignatureState.Companion.
     */
    companion object
}
