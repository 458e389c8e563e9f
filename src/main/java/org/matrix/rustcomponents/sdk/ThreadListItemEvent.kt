/*
 * Event data shown in a thread list, including a sender profile and optional content; destroy()
 * passes every field, primitives and nulls included, to Disposable.destroy in one call.
 */
package org.matrix.rustcomponents.sdk

data class ThreadListItemEvent (
    var `eventId`: String,
    var `timestamp`: ULong,
    var `sender`: String,
    var `senderProfile`: ProfileDetails,
    var `isOwn`: Boolean,
    var `content`: TimelineItemContent?
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.`eventId`, this.`timestamp`, this.`sender`, this.`senderProfile`, this.`isOwn`, this.`content`)
    }

    companion object
}
