package uniffi.matrix_sdk_ui

/**
 * Whether the room list shows group rooms or direct chats with people.
 */
enum class RoomListFilterCategory {
    GROUP,
    PEOPLE;

    /**
     * Empty, so extensions can attach to RoomListFilterCategory.Companion.
     */
    companion object
}
