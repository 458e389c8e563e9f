/*
 * Encodes NotificationStatus as a 4-byte tag: 1 is Event and carries a NotificationItem, while 2
 * (EventNotFound) and 3 (EventFilteredOut) have no fields. read decodes the tag, then decodes the
 * item for Event only. write emits the same tag and item, so the two must keep their numbering in
 * step.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeNotificationStatus: FfiConverterRustBuffer<NotificationStatus> {
    override fun read(buf: ByteBuffer): NotificationStatus {
        // Any tag other than 1, 2 or 3 throws.
        return when (buf.getInt()) {
            1 -> NotificationStatus.Event(
                FfiConverterTypeNotificationItem.read(buf),
            )
            2 -> NotificationStatus.EventNotFound
            3 -> NotificationStatus.EventFilteredOut
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // The 4-byte variant tag plus the size of each field.
    override fun allocationSize(value: NotificationStatus) = when (value) {
        is NotificationStatus.Event -> (
            4UL
            + FfiConverterTypeNotificationItem.allocationSize(value.`item`)
        )
        is NotificationStatus.EventNotFound -> 4UL
        is NotificationStatus.EventFilteredOut -> 4UL
    }

    override fun write(value: NotificationStatus, buf: ByteBuffer) {
        when (value) {
            is NotificationStatus.Event -> {
                buf.putInt(1)
                FfiConverterTypeNotificationItem.write(value.`item`, buf)
                // Ending each branch in Unit gives every branch the same type, so the when is a
                // uniform expression.
                Unit
            }
            is NotificationStatus.EventNotFound -> {
                buf.putInt(2)
                Unit
            }
            is NotificationStatus.EventFilteredOut -> {
                buf.putInt(3)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
