/*
 * Immutable snapshot of a connected chat client's displayed state: session and sign-in flags,
 * profile, room list, the open room's messages, call, recovery and device-verification progress.
 */
package fr.cyvevo.cercle.demo.connected

/**
 * Defaults describe the starting state: loading is true, nothing is signed in, lists are empty and
 * status texts hold French placeholders. As a data class, changes are made with copy() and
 * equality compares every field.
 */
data class CercleState(
    val loading: Boolean = true,
    val busy: Boolean = false,
    val signedIn: Boolean = false,
    val savedAvailable: Boolean = false,
    val user: String = "",
    val device: String = "",
    val server: String = "",
    val error: String? = null,
    val connectionStage: String? = null,
    val rooms: List<RoomSummary> = emptyList(),
    val syncStatus: String = "Arrêtée",
    val verified: Boolean = false,
    val recoveryEnabled: Boolean = false,
    val pendingRecoveryKey: String? = null,
    val displayName: String = "",
    val bio: String = "",
    val avatarUrl: String? = null,
    val manager: Boolean = false,
    val transferStatus: String? = null,
    val invitationLink: String? = null,
    val call: CercleCall? = null,
    val roomId: String? = null,
    val roomName: String = "",
    val messages: List<ChatMessage> = emptyList(),
    val canSend: Boolean = false,
    val verificationPeer: String = "",
    val verificationDevice: String = "",
    val incomingVerification: Boolean = false,
    val comparison: List<String> = emptyList(),
    val verificationStatus: String = "Aucune vérification en cours",
)
