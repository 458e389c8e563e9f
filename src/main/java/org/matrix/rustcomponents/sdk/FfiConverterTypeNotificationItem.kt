/*
 * Serializes NotificationItem as two optional booleans, is-noisy then has-mention, followed by an
 * optional thread id.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeNotificationItem: FfiConverterRustBuffer<NotificationItem> {
    override fun read(buf: ByteBuffer): NotificationItem {
        // Both booleans share a converter, so swapping their order in read or write would silently
        // exchange the flags rather than fail.
        return NotificationItem(
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalBoolean.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * Sum of the three optional field sizes.
     */
    override fun allocationSize(value: NotificationItem) = (
            FfiConverterOptionalBoolean.allocationSize(value.`isNoisy`) +
            FfiConverterOptionalBoolean.allocationSize(value.`hasMention`) +
            FfiConverterOptionalString.allocationSize(value.`threadId`)
    )

    override fun write(value: NotificationItem, buf: ByteBuffer) {
        FfiConverterOptionalBoolean.write(value.`isNoisy`, buf)
        FfiConverterOptionalBoolean.write(value.`hasMention`, buf)
        FfiConverterOptionalString.write(value.`threadId`, buf)
    }
}
