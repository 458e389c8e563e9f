package fr.cyvevo.cercle.demo.connected

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeout
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.Membership
import org.gallarel.rustcomponents.sdk.RecoveryState
import org.gallarel.rustcomponents.sdk.Room
import org.gallarel.rustcomponents.sdk.RoomHistoryVisibility
import uniffi.matrix_sdk_base.EncryptionState

class MatrixEngine(
    private val scope: CoroutineScope,
    context: Context,
    private val cryptographicReadiness: () -> Boolean = { true },
    private val storageProbe: StorageProbe = { }
) {
    private var active: Room? = null

    @Volatile internal var client: Client? = null

    @Volatile internal var saved: SavedSession? = null

    internal val vault = SessionVault(
        context = context.applicationContext,
        cryptographicReadiness = cryptographicReadiness,
        storageProbe = storageProbe
    )

    internal val mutable = MutableStateFlow(CercleState())

    @Volatile internal var persistenceHealthy = true

    @Volatile private var authHealthy = true

    // Recalcule l'autorisation d'envoi, seulement si la salle active n'a pas changé pendant la lecture.
    internal suspend fun refreshGate() {
        val capturedRoom = active
        val capturedRoomId = mutable.value.roomId
        // Sending is allowed only for a joined, encrypted, non-public room whose history is
        // limited to invited, joined or shared; a missing room or any read error yields false.
        val verified = capturedRoom?.let {
            try {
                val info = it.roomInfo()
                info.membership == Membership.JOINED &&
                    info.encryptionState == EncryptionState.ENCRYPTED &&
                    info.isPublic == false &&
                    (info.historyVisibility == RoomHistoryVisibility.Invited ||
                        info.historyVisibility == RoomHistoryVisibility.Joined ||
                        info.historyVisibility == RoomHistoryVisibility.Shared)
            } catch (_: Throwable) {
                false
            }
        } == true
        mutable.update {
            // The update only applies if neither the active room nor the room id changed while
            // roomInfo() was read; otherwise a stale result for another room would overwrite the
            // gate.
            if (active === capturedRoom && it.roomId == capturedRoomId) {
                it.copy(
                    securityGateMaySend = PrivacyPolicy.maySend(
                        persisted = persistenceHealthy && authHealthy,
                        verified = it.verified,
                        recoveryEnabled = it.recoveryEnabled,
                        recoveryKeyAcknowledged = it.pendingRecoveryKey == null,
                        securitySafe = verified
                    )
                )
            } else it
        }
    }

    fun enableRecovery() = launchAction("La clé de récupération n’a pas pu être créée. Vérifie Internet et réessaie.") {
        val currentClient = checkNotNull(client)
        val encryption = currentClient.encryption()
        // Recovery is only created from the DISABLED state, so an existing key is never replaced.
        if (encryption.recoveryState() != RecoveryState.DISABLED) {
            throw IllegalArgumentException("Une récupération existe déjà. Utilise ta clé existante : Cercle ne la réinitialise pas.")
        }
        // Key generation is bounded to 90 seconds; a timeout throws and goes through the
        // launchAction error message, and nothing is saved.
        val generatedKey = withTimeout(90_000) {
            enableRecoveryKey(encryption)
        }
        saveRecoveryKey(generatedKey)
    }

    @Synchronized private fun saveRecoveryKey(key: String) {
        val currentSession = checkNotNull(saved)
        saved = currentSession.copy(pendingRecoveryKey = key)
        mutable.update {
            it.copy(
                recoveryEnabled = true,
                pendingRecoveryKey = key
            )
        }
        // La clé est écrite tout de suite, pour qu’elle n’existe jamais seulement en mémoire.
        try {
            persist()
        } catch (exception: Exception) {
            // A failed write marks persistence unhealthy, which closes the send gate on the next
            // refresh; only a later successful vault write in confirmRecoveryKey sets it back to
            // true.
            persistenceHealthy = false
            throw exception
        }
    }

    fun acknowledgeRecovery() = launchAction(
        "Impossible d’enregistrer la confirmation de sauvegarde de ta clé."
    ) {
        confirmRecoveryKey()
    }

    @Synchronized private fun confirmRecoveryKey() {
        val currentSession = checkNotNull(saved)
        // Confirming without a pending key is rejected instead of rewriting the vault.
        require(currentSession.pendingRecoveryKey != null)
        // La suppression de la clé temporaire passe par une seule écriture du coffre.
        val protectedSession = currentSession.copy(pendingRecoveryKey = null)
        // The vault is written before the in-memory session changes, so if save throws, the
        // pending key stays both on disk and in memory.
        vault.save(protectedSession)
        saved = protectedSession
        persistenceHealthy = true
        mutable.update {
            it.copy(
                pendingRecoveryKey = null
            )
        }
    }

    fun recover(key: String) = launchAction("Récupération impossible. Vérifie ta clé et ta connexion. Aucune clé n’a été réinitialisée.") {
        performRecovery(key)
    }

    fun createDirect(user: String) = launchAction("La discussion n’a pas pu être créée. Vérifie l’identifiant du destinataire.") {
        createDirectRoom(user)
    }

    fun acceptInvite(id: String) = launchAction("L’invitation n’a pas pu être acceptée.") {
        checkNotNull(client).joinRoomById(id)
        // The room is opened only after the join is observed, within 45 seconds; otherwise the
        // action fails.
        withTimeout(45_000L) {
            awaitInviteJoin(id)
        }
        refreshRooms()
        openInternal(id)
    }

    fun declineInvite(id: String) = launchAction("L’invitation n’a pas pu être refusée.") {
        // Declining does nothing if there is no client or the room is unknown, but the list is
        // still refreshed.
        client?.getRoom(id)?.leave()
        refreshRooms()
    }

    fun openRoom(id: String) = launchAction("Impossible d’ouvrir cette discussion.") {
        openInternal(id)
    }

}
