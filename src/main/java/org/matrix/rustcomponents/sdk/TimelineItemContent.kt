/*
 * Models each kind of content a timeline item can carry as a closed set of variants, and lets any
 * value release what it holds through destroy. Each variant keeps plain strings, lists and
 * numbers, or nested content such as MsgLikeContent or OtherState, which destroy hands on by
 * variant.
 */
package org.matrix.rustcomponents.sdk

sealed class TimelineItemContent : Disposable {
    /**
     * Has no fields, so its destroy branch does nothing.
     */
    object CallInvite : TimelineItemContent()

    data class RtcNotification(
        val callIntent: String?,
        val declinedBy: List<String>,
        val activeMembers: List<String>,
        val callStartTsMillis: ULong?,
        val isJoined: Boolean,
    ) : TimelineItemContent() {
        companion object
    }

    data class FailedToParseState(
        val eventType: String,
        val stateKey: String,
        val error: String,
    ) : TimelineItemContent() {
        companion object
    }

    data class FailedToParseMessageLike(
        val eventType: String,
        val error: String,
    ) : TimelineItemContent() {
        companion object
    }

    /**
     * userDisplayName, change and reason may be null; destroy still passes them along.
     */
    data class RoomMembership(
        val userId: String,
        val userDisplayName: String?,
        val change: MembershipChange?,

        val reason: String?,
    ) : TimelineItemContent() {
        companion object
    }

    data class ProfileChange(
        val displayName: String?,
        val prevDisplayName: String?,
        val avatarUrl: String?,
        val prevAvatarUrl: String?,
    ) : TimelineItemContent() {
        companion object
    }

    data class State(
        val stateKey: String,
        val content: OtherState,
    ) : TimelineItemContent() {
        companion object
    }

    data class MsgLike(
        val content: MsgLikeContent,
    ) : TimelineItemContent() {
        companion object
    }

    /**
     * Each branch passes every field of its variant, nullable ones included, to
     * Disposable.destroy, so nested content is released together with the item.
     */
    override fun destroy() {
        // Lists every subclass, so a new variant needs its own branch here, or its fields are
        // never released.
        when(this) {
            is CallInvite -> Unit
            is FailedToParseMessageLike -> Disposable.destroy(
                eventType, error
            )
            is FailedToParseState -> Disposable.destroy(
                eventType, stateKey, error
            )
            is MsgLike -> Disposable.destroy(content)
            is ProfileChange -> Disposable.destroy(
                displayName, prevDisplayName, avatarUrl, prevAvatarUrl
            )
            is RoomMembership -> Disposable.destroy(
                userId, userDisplayName, change, reason
            )
            is RtcNotification -> Disposable.destroy(
                callIntent, declinedBy, activeMembers,
                callStartTsMillis, isJoined
            )
            is State -> Disposable.destroy(
                stateKey, content
            )
        }
    }

    companion object
}
