/*
 * Holds one timeline event as plain data: whether it is remote, its event or transaction id, the
 * sender and optional forwarder with profiles, content, reactions, timestamps, send states for the
 * event and its edit and redaction, read receipts keyed by string, and a lazy provider. Calling
 * destroy hands every field to Disposable.destroy.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.EventItemOrigin

/**
 * All fields are var, so a holder can reassign them; destroy acts on whatever values they hold
 * when it runs.
 */
public data class EventTimelineItem (
    var `isRemote`: kotlin.Boolean, 
    var `eventOrTransactionId`: EventOrTransactionId, 
    var `sender`: kotlin.String, 
    var `senderProfile`: ProfileDetails, 
    var `forwarder`: kotlin.String?, 
    var `forwarderProfile`: ProfileDetails?, 
    var `isOwn`: kotlin.Boolean, 
    var `isEditable`: kotlin.Boolean, 
    var `content`: TimelineItemContent, 
    var `reactions`: List<Reaction>, 
    var `eventTypeRaw`: kotlin.String?, 
    var `timestamp`: kotlin.ULong, 
    var `localSendState`: EventSendState?, 
    var `editSendState`: EventSendState?, 
    var `redactionSendState`: EventSendState?, 
    var `localCreatedAt`: kotlin.ULong?, 
    var `readReceipts`: Map<kotlin.String, Receipt>, 
    var `origin`: EventItemOrigin?, 
    var `canBeRepliedTo`: kotlin.Boolean, 
    var `lazyProvider`: LazyTimelineItemProvider
) : Disposable {
    /**
     * Passes all twenty constructor fields in declaration order, plain values included; a field
     * added to the constructor must be added here too or it is skipped.
     */
    override fun destroy() {
        Disposable.destroy(
            this.`isRemote`,
            this.`eventOrTransactionId`,
            this.`sender`,
            this.`senderProfile`,
            this.`forwarder`,
            this.`forwarderProfile`,
            this.`isOwn`,
            this.`isEditable`,
            this.`content`,
            this.`reactions`,
            this.`eventTypeRaw`,
            this.`timestamp`,
            this.`localSendState`,
            this.`editSendState`,
            this.`redactionSendState`,
            this.`localCreatedAt`,
            this.`readReceipts`,
            this.`origin`,
            this.`canBeRepliedTo`,
            this.`lazyProvider`,
        )
    }
    /**
     * Left empty so extension functions can be attached to the type name.
     */
    public companion object
}
