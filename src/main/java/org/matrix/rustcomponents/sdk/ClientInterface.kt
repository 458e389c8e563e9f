/*
 * Contract that Client implements: blocking calls for session and state lookups, suspend calls for
 * network work such as login, room creation and media.
 */
package org.matrix.rustcomponents.sdk

/**
 * The Client calls the messenger makes; suspend ones run on the native runtime.
 */
interface ClientInterface {
    suspend fun `login`(`username`: String, `password`: String, `initialDeviceName`: String?, `deviceId`: String?): Unit

    suspend fun `restoreSession`(`session`: Session): Unit

    fun `session`(): Session

    suspend fun `logout`(): Unit

    suspend fun `createRoom`(`request`: CreateRoomParameters): String

    suspend fun `awaitRoomRemoteEcho`(`roomId`: String): Room

    /**
     * Returns null for a room that cannot be found, while awaitRoomRemoteEcho suspends until a
     * Room is available.
     */
    fun `getRoom`(`roomId`: String): Room?

    fun `rooms`(): List<Room>

    fun `encryption`(): Encryption

    fun `syncService`(): SyncServiceBuilder

    fun `userId`(): String

    fun `deviceId`(): String

    fun `homeserver`(): String

    suspend fun `displayName`(): String

    suspend fun `avatarUrl`(): String?

    suspend fun `setDisplayName`(`name`: String): Unit

    suspend fun `uploadAvatar`(`mimeType`: String, `data`: ByteArray): Unit

    suspend fun `removeAvatar`(): Unit

    suspend fun `getMediaThumbnail`(`mediaSource`: MediaSource, `width`: ULong, `height`: ULong): ByteArray

    suspend fun `joinRoomById`(`roomId`: String): Room

    /**
     * Switches all send queues on or off together with one flag.
     */
    suspend fun `enableAllSendQueues`(`enable`: Boolean): Unit

    /**
     * Passing null clears the delegate; the returned TaskHandle may be null.
     */
    fun `setDelegate`(`delegate`: ClientDelegate?): TaskHandle?

    suspend fun `getSessionVerificationController`(): SessionVerificationController

    fun `slidingSyncVersion`(): SlidingSyncVersion

    companion object
}
