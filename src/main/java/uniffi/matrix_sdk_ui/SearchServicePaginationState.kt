package uniffi.matrix_sdk_ui

/**
 * Idle tells whether the end was reached; Loading while a page is being fetched.
 */
sealed class SearchServicePaginationState {
    data class Idle(val endReached: Boolean) : SearchServicePaginationState()
    /**
     * A single shared instance, so it can be matched with is or ==.
     */
    object Loading : SearchServicePaginationState()

    companion object
}
