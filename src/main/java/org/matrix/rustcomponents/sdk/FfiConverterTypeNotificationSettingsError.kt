/*
 * Converts NotificationSettingsException values, mapping tags 1 to 3 to Generic, InvalidRoomId and
 * RuleNotFound.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

// A 4-byte tag picks the variant, followed by its message; write emits the tag only.
public object FfiConverterTypeNotificationSettingsError : FfiConverterRustBuffer<NotificationSettingsException> {
    override fun read(buf: ByteBuffer): NotificationSettingsException {
        return when (buf.getInt()) {
            // Each variant is rebuilt from the message string that follows the tag.
            1 -> NotificationSettingsException.Generic(FfiConverterString.read(buf))
            2 -> NotificationSettingsException.InvalidRoomId(FfiConverterString.read(buf))
            3 -> NotificationSettingsException.RuleNotFound(FfiConverterString.read(buf))
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Always 4 bytes, matching write, which puts only the variant tag.
     */
    override fun allocationSize(value: NotificationSettingsException): ULong = 4UL

    override fun write(value: NotificationSettingsException, buf: ByteBuffer) {
        // The when is used as an argument, so it must cover every variant to compile.
        buf.putInt(when (value) {
            is NotificationSettingsException.Generic -> 1
            is NotificationSettingsException.InvalidRoomId -> 2
            is NotificationSettingsException.RuleNotFound -> 3
        })
    }
}
