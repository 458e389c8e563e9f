/*
 * Mutable record of one knock request; destroy passes all nine fields to Disposable.destroy.
 */
package org.matrix.rustcomponents.sdk

data class KnockRequest(
    var eventId: String,
    var userId: String,
    var roomId: String,
    var displayName: String?,
    var avatarUrl: String?,
    var reason: String?,
    var timestamp: ULong?,
    var isSeen: Boolean,
    var actions: KnockRequestActions,
) : Disposable {
    /**
     * Uses the current property values, so a value replaced through a var setter is not passed.
     */
    override fun destroy() {
        Disposable.destroy(
            eventId,
            userId,
            roomId,
            displayName,
            avatarUrl,
            reason,
            timestamp,
            isSeen,
            actions,
        )
    }

    companion object
}
