/*
 * Serializes an EventTimelineItem as its twenty fields laid end to end, with no tag or length
 * prefix, and hands each field to the converter for its type. read builds the item positionally
 * from the buffer, allocationSize sums the fields' sizes, and write emits them in the same
 * sequence, so all three lists must stay in lock step. Nested values such as eventOrTransactionId
 * reuse converters defined alongside, and those converters add their own tags.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEventTimelineItem: FfiConverterRustBuffer<EventTimelineItem> {
    /**
     * Arguments are passed by position to the EventTimelineItem constructor. Their order must
     * therefore match both the constructor's parameter order and write's order. A mismatch between
     * neighbours of the same type still compiles and silently swaps their values.
     */
    override fun read(buf: ByteBuffer): EventTimelineItem {
        // The three optional EventSendState reads fill localSendState, editSendState and
        // redactionSendState in that order. The two adjacent Booleans fill isOwn and then
        // isEditable. Each of these groups shares a type, so only position tells its members
        // apart.
        return EventTimelineItem(
            FfiConverterBoolean.read(buf),
            FfiConverterTypeEventOrTransactionId.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeProfileDetails.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeProfileDetails.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeTimelineItemContent.read(buf),
            FfiConverterSequenceTypeReaction.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterULong.read(buf),
            FfiConverterOptionalTypeEventSendState.read(buf),
            FfiConverterOptionalTypeEventSendState.read(buf),
            FfiConverterOptionalTypeEventSendState.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterMapStringTypeReceipt.read(buf),
            FfiConverterOptionalTypeEventItemOrigin.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeLazyTimelineItemProvider.read(buf),
        )
    }

    /**
     * The total is the plain sum of each field's size, with nothing added for framing, since the
     * item itself has no tag. Any field added to write must be added here too.
     */
    override fun allocationSize(value: EventTimelineItem) = (
            FfiConverterBoolean.allocationSize(value.`isRemote`) +
            FfiConverterTypeEventOrTransactionId.allocationSize(value.`eventOrTransactionId`) +
            FfiConverterString.allocationSize(value.`sender`) +
            FfiConverterTypeProfileDetails.allocationSize(value.`senderProfile`) +
            FfiConverterOptionalString.allocationSize(value.`forwarder`) +
            FfiConverterOptionalTypeProfileDetails.allocationSize(value.`forwarderProfile`) +
            FfiConverterBoolean.allocationSize(value.`isOwn`) +
            FfiConverterBoolean.allocationSize(value.`isEditable`) +
            FfiConverterTypeTimelineItemContent.allocationSize(value.`content`) +
            FfiConverterSequenceTypeReaction.allocationSize(value.`reactions`) +
            FfiConverterOptionalString.allocationSize(value.`eventTypeRaw`) +
            FfiConverterULong.allocationSize(value.`timestamp`) +
            FfiConverterOptionalTypeEventSendState.allocationSize(value.`localSendState`) +
            FfiConverterOptionalTypeEventSendState.allocationSize(value.`editSendState`) +
            FfiConverterOptionalTypeEventSendState.allocationSize(value.`redactionSendState`) +
            FfiConverterOptionalULong.allocationSize(value.`localCreatedAt`) +
            FfiConverterMapStringTypeReceipt.allocationSize(value.`readReceipts`) +
            FfiConverterOptionalTypeEventItemOrigin.allocationSize(value.`origin`) +
            FfiConverterBoolean.allocationSize(value.`canBeRepliedTo`) +
            FfiConverterTypeLazyTimelineItemProvider.allocationSize(value.`lazyProvider`)
    )

    /**
     * Each field is written in constructor order. For example, an item whose eventOrTransactionId
     * is an EventId writes its isRemote Boolean, then tag 1 and the id string, then the sender
     * string.
     */
    override fun write(value: EventTimelineItem, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.`isRemote`, buf)
        FfiConverterTypeEventOrTransactionId.write(value.`eventOrTransactionId`, buf)
        FfiConverterString.write(value.`sender`, buf)
        FfiConverterTypeProfileDetails.write(value.`senderProfile`, buf)
        FfiConverterOptionalString.write(value.`forwarder`, buf)
        FfiConverterOptionalTypeProfileDetails.write(value.`forwarderProfile`, buf)
        FfiConverterBoolean.write(value.`isOwn`, buf)
        FfiConverterBoolean.write(value.`isEditable`, buf)
        FfiConverterTypeTimelineItemContent.write(value.`content`, buf)
        FfiConverterSequenceTypeReaction.write(value.`reactions`, buf)
        FfiConverterOptionalString.write(value.`eventTypeRaw`, buf)
        FfiConverterULong.write(value.`timestamp`, buf)
        FfiConverterOptionalTypeEventSendState.write(value.`localSendState`, buf)
        FfiConverterOptionalTypeEventSendState.write(value.`editSendState`, buf)
        FfiConverterOptionalTypeEventSendState.write(value.`redactionSendState`, buf)
        FfiConverterOptionalULong.write(value.`localCreatedAt`, buf)
        FfiConverterMapStringTypeReceipt.write(value.`readReceipts`, buf)
        FfiConverterOptionalTypeEventItemOrigin.write(value.`origin`, buf)
        FfiConverterBoolean.write(value.`canBeRepliedTo`, buf)
        FfiConverterTypeLazyTimelineItemProvider.write(value.`lazyProvider`, buf)
    }
}
