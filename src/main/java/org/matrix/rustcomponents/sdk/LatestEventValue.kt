/*
 * Sealed value with four cases: nothing, a remote event, a remote invite, or a local event with a
 * LatestEventValueLocalState. Every case except None carries a ULong timestamp and profile
 * details.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.LatestEventValueLocalState

sealed class LatestEventValue: Disposable {
    object None : LatestEventValue()

    data class Remote(
        val `timestamp`: ULong,
        val `sender`: String,
        val `isOwn`: Boolean,
        val `profile`: ProfileDetails,
        val `content`: TimelineItemContent
    ) : LatestEventValue() {
        companion object
    }

    /**
     * The inviter may be null, while inviterProfile is always present.
     */
    data class RemoteInvite(
        val `timestamp`: ULong,
        val `inviter`: String?,
        val `inviterProfile`: ProfileDetails
    ) : LatestEventValue() {
        companion object
    }

    data class Local(
        val `timestamp`: ULong,
        val `sender`: String,
        val `profile`: ProfileDetails,
        val `content`: TimelineItemContent,
        val `state`: LatestEventValueLocalState
    ) : LatestEventValue() {
        companion object
    }

    /**
     * Hands every field of the current case to Disposable.destroy, including plain values and the
     * nullable inviter. None holds nothing to release.
     */
    override fun destroy() {
        when (this) {
            is None -> Unit
            is Remote -> Disposable.destroy(this.`timestamp`, this.`sender`, this.`isOwn`, this.`profile`, this.`content`)
            is RemoteInvite -> Disposable.destroy(this.`timestamp`, this.`inviter`, this.`inviterProfile`)
            is Local -> Disposable.destroy(this.`timestamp`, this.`sender`, this.`profile`, this.`content`, this.`state`)
        }
    }

    companion object
}
