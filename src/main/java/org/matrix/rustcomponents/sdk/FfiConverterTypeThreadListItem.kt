/*
 * Serializes a ThreadListItem as a root event, an optional latest event and an unsigned reply
 * count, in that order, and reuses the ThreadListItemEvent converter for both events.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeThreadListItem: FfiConverterRustBuffer<ThreadListItem> {
    override fun read(buf: ByteBuffer): ThreadListItem {
        return ThreadListItem(
            rootEvent = FfiConverterTypeThreadListItemEvent.read(buf),
            latestEvent = FfiConverterOptionalTypeThreadListItemEvent.read(buf),
            numReplies = FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: ThreadListItem) = (
            FfiConverterTypeThreadListItemEvent.allocationSize(value.rootEvent)
                    + FfiConverterOptionalTypeThreadListItemEvent.allocationSize(value.latestEvent)
                    + FfiConverterUInt.allocationSize(value.numReplies)
            )

    /**
     * The write order mirrors read, and the nested event converters must also write their fields
     * in their own read order for the item to round-trip.
     */
    override fun write(value: ThreadListItem, buf: ByteBuffer) {
        FfiConverterTypeThreadListItemEvent.write(value.rootEvent, buf)
        FfiConverterOptionalTypeThreadListItemEvent.write(value.latestEvent, buf)
        FfiConverterUInt.write(value.numReplies, buf)
    }
}
