/*
 * Opens an encrypted direct chat with one contact after checking the contact's id and the security
 * setup, then waits for the server to confirm the room and opens it.
 */
package fr.cyvevo.cercle.demo.connected

import kotlinx.coroutines.withTimeout
import org.matrix.rustcomponents.sdk.CreateRoomParameters
import org.matrix.rustcomponents.sdk.RoomHistoryVisibility
import org.matrix.rustcomponents.sdk.RoomPreset
import org.matrix.rustcomponents.sdk.RoomVisibility

suspend fun MatrixEngine.createDirectRoom(user: String) {
    val id = CercleConfig.userId(user)
    val matrixClient = client ?: error("Required value was null.")
    if (id == matrixClient.userId()) throw IllegalArgumentException("Choisis l’identifiant de ton contact.")
    // All four conditions must hold: device verified, recovery enabled, no recovery key still
    // pending, and persistence healthy; if any one fails, the room is not created.
    if (!(mutable.value.verified && mutable.value.recoveryEnabled && saved?.pendingRecoveryKey == null && persistenceHealthy)) {
        throw IllegalArgumentException("Termine d’abord la configuration dans Sécurité.")
    }
    val roomId = matrixClient.createRoom(
        CreateRoomParameters(
            name = null,
            invite = listOf(id),
            encryptionEnabled = true,
            isDirect = true,
            visibility = RoomVisibility.Private,
            preset = RoomPreset.PRIVATE_CHAT,
            historyVisibility = RoomHistoryVisibility.Invited,
        ),
    )
    // A timeout here throws before refreshRooms, so a room already created on the server is not
    // opened.
    withTimeout(45_000) { matrixClient.awaitRoomRemoteEcho(roomId) }
    refreshRooms()
    openInternal(roomId)
}
