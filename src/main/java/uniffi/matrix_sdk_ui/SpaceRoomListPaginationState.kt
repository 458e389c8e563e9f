package uniffi.matrix_sdk_ui

/**
 * Idle tells whether the end was reached; Loading while a page is being fetched.
 */
sealed class SpaceRoomListPaginationState {
    data class Idle(val endReached: Boolean) : SpaceRoomListPaginationState()
    /**
     * A single shared instance, so it can be matched with is or ==.
     */
    object Loading : SpaceRoomListPaginationState()

    companion object
}
