package uniffi.matrix_sdk_ui

/**
 * Idle tells whether the end was reached; Loading while a page is being fetched.
 */
sealed class ThreadListPaginationState {
    /**
     * endReached true means no further page is expected, so the list need not paginate again.
     */
    data class Idle(val endReached: Boolean) : ThreadListPaginationState()
    object Loading : ThreadListPaginationState()

    /**
     * An empty companion lets other files attach extension members to the type itself.
     */
    companion object
}
