package fr.cyvevo.cercle.demo.connected

import android.content.Context
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.io.deleteRecursively
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.RoomList
import org.gallarel.rustcomponents.sdk.SessionVerificationController
import org.gallarel.rustcomponents.sdk.SyncService
import org.gallarel.rustcomponents.sdk.TaskHandle

class MatrixEngine(private val context: Context) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val vault = SessionVault(context)

    private val mutable = MutableStateFlow(CercleState())

    @Volatile private var client: Client? = null
    @Volatile private var saved: SavedSession? = null
    @Volatile private var sessionOwner: Any? = null
    private val verificationFlowActive = AtomicBoolean(false)

    private val syncLock = Mutex()
    private var sync: SyncService? = null
    private var poll: Job? = null
    private var verification: SessionVerificationController? = null

    private val handles = mutableListOf<TaskHandle>()
    private val calls = CallCoordinator(scope)
    private var roomList: RoomList? = null

    private val messageWatchers = mutableMapOf<String, TaskHandle>()
    private val notified = mutableSetOf<String>()
    private var transferJob: Job? = null

    /**
     * Télécharge le média puis le remet à [ready] avec son type MIME, sauf si la
     * session a changé entre-temps. Un seul transfert à la fois.
     */
    fun downloadMedia(media: ChatMedia, ready: (File, String?) -> Unit) {
        // Only one transfer runs at a time. A call made while one is active is dropped without any
        // progress update or error.
        if (transferJob?.isActive == true) return

        mutable.update {
            it.copy(progress = "Préparation de la réception…")
        }

        val job = scope.launch {
            try {
                // The coroutine context is captured so the progress callback can check for
                // cancellation. ensureActive throws there and aborts receive mid-transfer.
                val workCoroutine = coroutineContext
                // With no client, this throws IllegalStateException, which the generic catch
                // reports as a failed reception.
                val targetClient = checkNotNull(client)
                val credentials = targetClient.session()
                val file = MatrixMedia(context).receive(
                    media = media,
                    homeserverUrl = credentials.homeserverUrl,
                    accessToken = credentials.accessToken,
                ) { label ->
                    workCoroutine.ensureActive()
                    mutable.update { it.copy(progress = label) }
                }

                // Le fichier n'est pas dévoilé après annulation.
                workCoroutine.ensureActive()

                // Si la session a changé pendant le transfert, le fichier n'est pas livré.
                if (client === targetClient) ready(file, media.mime)
            } catch (e: CancellationException) {
                // Coroutine cancellation, including the cancel from dispose, ends up here. It
                // shows a cancellation message instead of the integrity error.
                mutable.update { it.copy(error = "Réception annulée.") }
            } catch (e: Exception) {
                mutable.update {
                    it.copy(error = "Le fichier n'a pas pu être ouvert ou son intégrité n'a pas été confirmée.")
                }
            } finally {
                // Progress is cleared on every outcome: delivery, withheld delivery, cancellation
                // or failure.
                mutable.update { it.copy(progress = null) }
            }
        }
        transferJob = job
    }

    fun dismissError() {
        mutable.update { it.copy(error = null) }
    }

    fun logout() {
        launchAction("La déconnexion a échoué. Ta session locale est conservée.") {
            val currentClient = checkNotNull(client)
            currentClient.logout()

            // Le local ne disparaît qu'une fois le serveur d'accord : un échec de la
            // déconnexion conserve donc la session, et la déconnexion reste rejouable.
            val cleanupId = saved?.storeId
            // The store id is read before saved is cleared, because it is needed afterwards to
            // delete the on-disk store.
            dispose()
            vault.clear()
            saved = null
            cleanupId?.let { File(context.noBackupFilesDir, "matrix/$it").deleteRecursively() }

            mutable.value = CercleState(restoring = false)
        }
    }

    private suspend fun dispose() {
        // Cancel then join, so no progress update or ready callback can run after the client below
        // is destroyed.
        transferJob?.cancel()
        transferJob?.join()
        transferJob = null
        calls.clear()

        messageWatchers.values.forEach { watcher ->
            watcher.cancel()
            watcher.destroy()
        }
        messageWatchers.clear()
        notified.clear()
        // Clearing sessionOwner takes the instance monitor, so it is serialized with any other
        // block synchronized on this engine.
        synchronized(this) {
            sessionOwner = null
        }

        // The poll job is cancelled and sync stopped under syncLock, so code holding the same lock
        // cannot see a half-stopped sync.
        syncLock.withLock {
            poll?.cancel()
            poll = null
            sync?.stop()
        }
        closeInternal()
        // The delegate is detached before destroy so no verification callback reaches this engine
        // during teardown.
        verification?.setDelegate(null)
        verification?.destroy()
        verification = null
        handles.forEach {
            it.cancel()
            it.destroy()
        }
        handles.clear()
        roomList?.destroy()
        roomList = null
        // The sync service, room list and handles are destroyed before the client they came from.
        sync?.destroy()
        sync = null
        client?.destroy()
        client = null
        verificationFlowActive.set(false)
        // Only session flags are reset. Error and other fields are kept, so a pending message
        // stays visible.
        mutable.update {
            it.copy(signedIn = false, verified = false, syncing = false, inCall = false)
        }
    }
}
