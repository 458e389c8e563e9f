package org.matrix.rustcomponents.sdk

// The user's membership in a room; the converter maps variant order to tags 1..5.
enum class Membership {
    /**
     * INVITED maps to tag 1 and BANNED to tag 5; reordering variants changes every tag.
     */
    INVITED,
    JOINED,
    LEFT,
    KNOCKED,
    BANNED;

    companion object
}
