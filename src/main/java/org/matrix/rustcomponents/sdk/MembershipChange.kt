package org.matrix.rustcomponents.sdk

// What a membership event changed, as shown in the timeline.
enum class MembershipChange {
    NONE,
    ERROR,
    JOINED,
    LEFT,
    BANNED,
    UNBANNED,
    KICKED,
    INVITED,
    KICKED_AND_BANNED,
    INVITATION_ACCEPTED,
    INVITATION_REJECTED,
    INVITATION_REVOKED,
    KNOCKED,
    KNOCK_ACCEPTED,
    KNOCK_RETRACTED,
    KNOCK_DENIED,
    /**
     * There are seventeen variants, and a when expression must cover all of them, including
     * NOT_IMPLEMENTED.
     */
    NOT_IMPLEMENTED;

    companion object
}
