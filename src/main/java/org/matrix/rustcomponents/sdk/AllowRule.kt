package org.matrix.rustcomponents.sdk

/**
 * Either a room membership given by room id, or an opaque custom JSON string.
 */
sealed class AllowRule {
    data class RoomMembership(val roomId: String) : AllowRule() {
        companion object
    }

    data class Custom(val json: String) : AllowRule() {
        companion object
    }

    companion object
}
