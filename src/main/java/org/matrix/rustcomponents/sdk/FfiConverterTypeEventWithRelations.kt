/*
 * Serializes EventWithRelations as its event followed directly by the sequence of related events.
 * read, allocationSize and write all use that same two-field order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEventWithRelations: FfiConverterRustBuffer<EventWithRelations> {
    /**
     * The single event must be read first, because its bytes come before the sequence of related
     * events.
     */
    override fun read(buf: ByteBuffer): EventWithRelations {
        return EventWithRelations(
            FfiConverterTypeTimelineEvent.read(buf),
            FfiConverterSequenceTypeTimelineEvent.read(buf),
        )
    }

    override fun allocationSize(value: EventWithRelations) = (
            FfiConverterTypeTimelineEvent.allocationSize(value.`event`) +
            FfiConverterSequenceTypeTimelineEvent.allocationSize(value.`relatedEvents`)
    )

    override fun write(value: EventWithRelations, buf: ByteBuffer) {
        FfiConverterTypeTimelineEvent.write(value.`event`, buf)
        FfiConverterSequenceTypeTimelineEvent.write(value.`relatedEvents`, buf)
    }
}
