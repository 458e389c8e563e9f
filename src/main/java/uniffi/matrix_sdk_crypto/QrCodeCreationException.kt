package uniffi.matrix_sdk_crypto

/**
 * Why a login QR code could not be created; each variant carries the native message.
 */
sealed class QrCodeCreationException(message: String) : Exception(message) {
    /**
     * Each variant is its own subclass, so callers can catch one kind alone.
     */
    class TooLongBaseUrl(message: String) : QrCodeCreationException(message)

    class TooLongRendezvousId(message: String) : QrCodeCreationException(message)
}
