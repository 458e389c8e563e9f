package uniffi.matrix_sdk_crypto

/**
 * What a login QR code is for: logging in a new device, or granting a login from this one.
 */
enum class QrCodeIntent {
    LOGIN,
    RECIPROCATE;

    /**
     * Empty, so extension members can be declared on QrCodeIntent.Companion.
     */
    companion object
}
