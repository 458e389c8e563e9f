/*
 * Pairs one timeline event with its related events; destroy passes both to Disposable.destroy.
 */
package org.matrix.rustcomponents.sdk

data class EventWithRelations (
    var `event`: TimelineEvent,
    var `relatedEvents`: List<TimelineEvent>
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.`event`, this.`relatedEvents`)
    }

    companion object
}
