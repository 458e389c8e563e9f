package uniffi.matrix_sdk_ui

/**
 * Whether the room list keeps every room or only rooms with unread messages.
 */
enum class RoomListFilterReadReceipts {
    ALL,
    UNREAD;

    /**
     * Empty, so extensions can attach to RoomListFilterReadReceipts.Companion.
     */
    companion object
}
