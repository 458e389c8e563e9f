/*
 * Serializes a list of NotificationItemsRequest values as an Int count plus the elements in order,
 * and parses the same layout back. The size it reports is the sum of the count and each element's
 * own reported size.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeNotificationItemsRequest: FfiConverterRustBuffer<List<NotificationItemsRequest>> {
    override fun read(buf: ByteBuffer): List<NotificationItemsRequest> {
        val len = buf.getInt()
        return List<NotificationItemsRequest>(len) {
            FfiConverterTypeNotificationItemsRequest.read(buf)
        }
    }

    override fun allocationSize(value: List<NotificationItemsRequest>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeNotificationItemsRequest.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<NotificationItemsRequest>, buf: ByteBuffer) {
        // The count goes first so that read knows how many elements to pull before it stops.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeNotificationItemsRequest.write(it, buf)
        }
    }
}
