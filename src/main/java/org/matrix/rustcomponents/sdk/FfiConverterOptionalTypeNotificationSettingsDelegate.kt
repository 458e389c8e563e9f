/*
 * Wraps FfiConverterTypeNotificationSettingsDelegate so that a missing delegate can also cross as
 * a value.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

// A null delegate crosses as a 0 byte; a set one as 1 followed by its 8-byte handle.
public object FfiConverterOptionalTypeNotificationSettingsDelegate : FfiConverterRustBuffer<NotificationSettingsDelegate?> {
    override fun read(buf: ByteBuffer): NotificationSettingsDelegate? {
        // Only a 0 tag yields null; any other byte is taken as present and the inner converter
        // reads what follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeNotificationSettingsDelegate.read(buf)
    }

    override fun allocationSize(value: NotificationSettingsDelegate?): ULong {
        if (value == null) {
            return 1u
        } else {
            // The extra 1u counts the tag, so the buffer that lowerIntoRustBuffer allocates fits
            // both tag and payload.
            return 1u + FfiConverterTypeNotificationSettingsDelegate.allocationSize(value)
        }
    }

    override fun write(value: NotificationSettingsDelegate?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            // The payload comes from the inner converter's write, which its read turns back into a
            // delegate.
            FfiConverterTypeNotificationSettingsDelegate.write(value, buf)
        }
    }
}
