package fr.cyvevo.cercle.demo.connected

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.Membership
import uniffi.matrix_sdk_base.EncryptionState

internal class MatrixEngine(
    private val context: Context,
    private val scope: CoroutineScope,
    private val mutable: MutableStateFlow<CercleState>,
) {
    @Volatile private var client: Client? = null
    private var transferJob: Job? = null
    @Volatile private var persistenceHealthy = false
    @Volatile private var authHealthy = false

    fun sendMedia(
        expectedRoom: String,
        uri: Uri,
        voiceDuration: Long?,
    ) {
        // One transfer at a time; a second request is refused rather than queued.
        if (transferJob?.isActive == true) {
            mutable.update {
                it.copy(error = "Un transfert est déjà en cours.")
            }
            return
        }
        mutable.update {
            it.copy(
                mediaProgress = "Préparation du fichier…",
            )
        }
        transferJob =
            scope.launch {
                try {
                    refreshGate()
                    val activeClient = checkNotNull(client)
                    val activeSession = activeClient.session()
                    // Fails if the user switched rooms or lost send rights after tapping send.
                    require(mutable.value.roomId == expectedRoom && mutable.value.canSend)
                    val room = checkNotNull(activeClient.getRoom(expectedRoom))
                    // Captured so the progress callback can check this job's cancellation;
                    // ensureActive throws there and aborts the upload midway.
                    val transferContext = coroutineContext
                    val content =
                        MatrixMedia(context).send(
                            uri = uri,
                            homeserver = activeSession.homeserverUrl,
                            accessToken = activeSession.accessToken,
                            voiceDuration = voiceDuration,
                        ) { progress ->
                            transferContext.ensureActive()
                            mutable.update { it.copy(mediaProgress = progress) }
                        }
                    transferContext.ensureActive()
                    // The upload can take long; the client may have been replaced or
                    // persistence/auth marked unhealthy meanwhile, so the event is only posted if
                    // all still hold.
                    check(client === activeClient && persistenceHealthy && authHealthy)
                    val info = room.roomInfo()
                    // Room info is read fresh just before posting: the message goes only to an
                    // encrypted, non-public room the user has joined.
                    require(info.encryptionState == EncryptionState.ENCRYPTED && info.isPublic == false && info.membership == Membership.JOINED)
                    mutable.update { it.copy(mediaProgress = "Envoi du message chiffré…") }
                    room.sendRaw("m.room.message", content.toString())
                } catch (_: CancellationException) {
                    mutable.update {
                        it.copy(
                            error = "Transfert annulé.",
                        )
                    }
                } catch (_: Exception) {
                    mutable.update {
                        it.copy(
                            error = "Le fichier n'a pas pu être envoyé. Vérifie la connexion, l'espace disponible et la limite de 1 Go.",
                        )
                    }
                } finally {
                    // Voice recordings are temporary files in the cache; drop them once the transfer ends.
                    if (voiceDuration != null && uri.scheme == "file") {
                        // Canonical paths resolve ".." and symlinks, so only a file directly
                        // inside cache/recordings is deleted, never one elsewhere.
                        File(uri.path.orEmpty()).takeIf {
                                it.canonicalFile.parentFile ==
                                    File(
                                            context.cacheDir,
                                            "recordings",
                                        )
                                        .canonicalFile
                            }
                            ?.delete()
                    }
                    // Runs on success, failure and cancellation alike, so the progress indicator
                    // never stays stuck.
                    mutable.update { it.copy(mediaProgress = null) }
                }
            }
    }

    fun cancelTransfer() {
        transferJob?.cancel()
    }

}
