/*
 * Exception hierarchy for notification settings calls, lifted from native error buffers by its
 * ErrorHandler companion.
 */
package org.matrix.rustcomponents.sdk

// Errors of the notification settings calls; each variant carries only its message.
sealed class NotificationSettingsException(message: String): kotlin.Exception(message) {
    class Generic(message: String) : NotificationSettingsException(message)

    class InvalidRoomId(message: String) : NotificationSettingsException(message)

    class RuleNotFound(message: String) : NotificationSettingsException(message)

    /**
     * The companion doubles as the error handler passed to native calls; lift decodes the buffer
     * through FfiConverterTypeNotificationSettingsError into a concrete subclass.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<NotificationSettingsException> {
        override fun lift(error_buf: RustBuffer.ByValue): NotificationSettingsException = FfiConverterTypeNotificationSettingsError.lift(error_buf)
    }
}
