package fr.cyvevo.cercle.demo.connected

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.Room
import org.gallarel.rustcomponents.sdk.RoomList
import org.gallarel.rustcomponents.sdk.SessionVerificationController
import org.gallarel.rustcomponents.sdk.SessionVerificationRequestDetails
import org.gallarel.rustcomponents.sdk.SyncService
import org.gallarel.rustcomponents.sdk.TaskHandle
import org.gallarel.rustcomponents.sdk.Timeline

class MatrixEngine(private val context: Context) {
    private var active: Room? = null
    @Volatile private var backgroundAvailable = false
    @Volatile internal var client: Client? = null
    @Volatile private var foreground = false
    @Volatile internal var generation = 0L
    private var incoming: SessionVerificationRequestDetails? = null
    private var initialized = false
    private var poll: Job? = null
    private var roomList: RoomList? = null
    @Volatile internal var saved: SavedSession? = null
    @Volatile internal var sessionOwner: Any? = null
    internal var sync: SyncService? = null
    internal var timeline: Timeline? = null
    private var timelineHandle: TaskHandle? = null
    private var transferJob: Job? = null
    internal var verification: SessionVerificationController? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so later launches still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val operation = Mutex()
    internal val syncLock = Mutex()
    internal val vault = SessionVault(context)
    internal val mutable = MutableStateFlow(CercleState())
    val state: StateFlow<CercleState> = mutable.asStateFlow()
    internal var projection = SdkTimelineProjection()
    internal val verificationFlowActive = AtomicBoolean(false)
    private val handles = mutableListOf<TaskHandle>()
    @Volatile internal var persistenceHealthy = true
    @Volatile private var authHealthy = true
    private val messageWatchers = mutableMapOf<String, TaskHandle>()
    private val notified = LinkedHashSet<String>()

    val calls = CallCoordinator(
        { client },
        { client?.session() },
        // Les appels exigent une session saine, vérifiée et sans clé de récupération en attente.
        {
            // Read each time a call is attempted, so the check reflects the latest state rather
            // than a value captured at construction.
            persistenceHealthy && authHealthy && mutable.value.verified &&
                mutable.value.recoveryEnabled && saved?.pendingRecoveryKey == null
        },
        { call ->
            mutable.update { it.copy(call = call) }
            // Launched on the engine scope so the call-state callback returns without waiting for
            // the chat refresh.
            scope.launch { refreshChatData() }
        },
        { message -> mutable.update { it.copy(error = message) } }
    )

    fun initialize() {
        scope.launch {
            operation.withLock {
                // Repeated calls queue on the mutex and then fall through, so the runtime is set
                // up and the vault read only once per engine.
                if (!initialized) {
                    // Set before the work runs, so a failed or timed-out start is not retried by
                    // calling initialize again.
                    initialized = true
                    try {
                        MatrixRuntime.initialize(context)
                        saved = vault.load()
                        mutable.update {
                            it.copy(
                                hasSession = saved != null,
                                pendingRecoveryKey = saved?.pendingRecoveryKey
                            )
                        }
                        if (saved != null) {
                            // The restore is capped at 120 000 ms so a stalled sync cannot keep
                            // the operation mutex, and therefore every queued action, waiting
                            // forever; on timeout the saved session is kept and only an error is
                            // shown.
                            withTimeout(120_000L) { restoreSession() }
                        }
                    } catch (_: TimeoutCancellationException) {
                        mutable.update {
                            it.copy(
                                hasSession = saved != null,
                                error = "La reprise de connexion a dépassé le délai d’attente. Ta session est conservée. Touche Réessayer l’ouverture."
                            )
                        }
                    } catch (_: Exception) {
                        mutable.update {
                            it.copy(
                                hasSession = saved != null,
                                error = "Impossible de rouvrir la session. Les données ont été conservées. Réessaie sans désinstaller l’application."
                            )
                        }
                    } finally {
                        // Runs on success, timeout and failure alike, so the loading state is
                        // always cleared once initialization ends.
                        mutable.update { it.copy(loading = false, connectionStage = null) }
                    }
                }
            }
        }
    }

    private fun launchAction(message: String, block: suspend () -> Unit) {
        scope.launch {
            // Every user action is serialized with initialization through this mutex, so only one
            // session operation is ever in flight.
            operation.withLock {
                runReportedAction(
                    message,
                    { mutable.update { it.copy(busy = true, error = null, connectionStage = null) } },
                    { error ->
                        mutable.update { s ->
                            s.copy(error = error + (s.connectionStage?.let { "\nÉtape : $it" } ?: ""))
                        }
                    },
                    {
                        mutable.update { it.copy(busy = false, connectionStage = null) }
                        // Refresh is launched separately instead of being awaited here, because
                        // refreshChatData may need the operation mutex that is still held at this
                        // point.
                        scope.launch { refreshChatData() }
                    },
                    block
                )
            }
        }
    }
}
