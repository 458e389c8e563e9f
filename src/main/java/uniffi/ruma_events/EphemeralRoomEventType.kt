package uniffi.ruma_events

/**
 * The type of an ephemeral room event, in tag order; Custom holds any other type string.
 */
sealed class EphemeralRoomEventType {
    object Receipt : EphemeralRoomEventType()
    object Typing : EphemeralRoomEventType()
    /**
     * The PrivateString inside Custom holds a native handle that its destroy releases.
     */
    data class Custom(val v1: PrivateString) : EphemeralRoomEventType()

    companion object
}
