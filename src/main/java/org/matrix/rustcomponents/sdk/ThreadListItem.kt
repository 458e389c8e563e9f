/*
 * Thread list entry made of a root event, an optional latest event and a reply count; destroy()
 * hands all three, a null latestEvent included, to Disposable.destroy.
 */
package org.matrix.rustcomponents.sdk

data class ThreadListItem (
    var `rootEvent`: ThreadListItemEvent,
    var `latestEvent`: ThreadListItemEvent?,
    var `numReplies`: UInt
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.`rootEvent`, this.`latestEvent`, this.`numReplies`)
    }

    companion object
}
