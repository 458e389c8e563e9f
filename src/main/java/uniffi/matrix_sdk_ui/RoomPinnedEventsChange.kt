package uniffi.matrix_sdk_ui

/**
 * How the list of pinned events of a room changed.
 */
enum class RoomPinnedEventsChange {
    ADDED,
    REMOVED,
    CHANGED;

    /**
     * Empty, so extensions can attach to RoomPinnedEventsChange.Companion.
     */
    companion object
}
