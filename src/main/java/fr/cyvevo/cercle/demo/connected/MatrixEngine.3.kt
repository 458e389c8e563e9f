package fr.cyvevo.cercle.demo.connected

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.ClientDelegate
import org.gallarel.rustcomponents.sdk.RecoveryState
import org.gallarel.rustcomponents.sdk.RecoveryStateListener
import org.gallarel.rustcomponents.sdk.RoomList
import org.gallarel.rustcomponents.sdk.SessionVerificationController
import org.gallarel.rustcomponents.sdk.SyncService
import org.gallarel.rustcomponents.sdk.SyncServiceState
import org.gallarel.rustcomponents.sdk.SyncServiceStateObserver
import org.gallarel.rustcomponents.sdk.TaskHandle
import org.gallarel.rustcomponents.sdk.VerificationState
import org.gallarel.rustcomponents.sdk.VerificationStateListener
import uniffi.matrix_sdk_common.BackgroundTaskFailureReason

class MatrixEngine {
    @Volatile
    internal var client: Client? = null

    @Volatile
    private var foreground = false

    private var roomList: RoomList? = null

    @Volatile
    internal var saved: SavedSession? = null

    internal var sync: SyncService? = null

    internal var verification: SessionVerificationController? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    internal val mutable = MutableStateFlow(CercleState())

    private val state: StateFlow<CercleState> = mutable.asStateFlow()

    private val handles = mutableListOf<TaskHandle>()

    @Volatile
    private var authHealthy = false

    fun retrySessionSave() {
        launchAction("La session ne peut pas être enregistrée sur ce téléphone.") {
            persist()
        }
    }

    internal suspend fun connect(c: Client) {
        handles += c.setDelegate(object : ClientDelegate {
            override fun didReceiveAuthError(isSoftLogout: Boolean) {
                // Listeners stay registered after the client is replaced, so callbacks from an
                // earlier client are ignored by checking identity against the current one.
                if (client === c) {
                    authHealthy = false
                    mutable.update {
                        it.copy(
                            error = "Le serveur a refusé cette session. Garde ta clé de récupération et vérifie ton compte depuis ton client habituel.",
                            authValid = false,
                        )
                    }
                }
            }

            override fun onBackgroundTaskErrorReport(taskName: String, error: BackgroundTaskFailureReason) {
                if (client === c) {
                    mutable.update { it.copy(syncStatus = "Synchronisation interrompue — réessai en cours") }
                }
            }
        }) ?: error("Écoute de session indisponible")
        val encryption = c.encryption()
        handles += encryption.verificationStateListener(object : VerificationStateListener {
            override fun onUpdate(status: VerificationState) {
                // The identity check runs inside update so a stale client's report never
                // overwrites the flag; persistence is still launched either way.
                mutable.update {
                    if (client === c) it.copy(verified = status == VerificationState.VERIFIED) else it
                }
                scope.launch { persist() }
            }
        })
        handles += encryption.recoveryStateListener(object : RecoveryStateListener {
            override fun onUpdate(status: RecoveryState) {
                mutable.update {
                    if (client === c) it.copy(recoveryEnabled = status == RecoveryState.ENABLED) else it
                }
                scope.launch { persist() }
            }
        })
        stage("Préparation du chiffrement…")
        // Encryption setup is bounded to 60 seconds; on timeout the exception propagates and
        // connect stops before sync is built.
        withTimeout(60_000L) { encryption.waitForE2eeInitializationTasks() }

        stage("Ouverture des discussions…")
        sync = c.syncService().withRoomListTimelineLimit(30u).finish()
        // The room list is taken from the sync service just built, so this must follow its
        // creation.
        roomList = sync!!.roomListService().allRooms()
        handles += sync!!.state(object : SyncServiceStateObserver {
            override fun onUpdate(state: SyncServiceState) {
                mutable.update {
                    val status = when (state) {
                        SyncServiceState.RUNNING -> "Connectée"
                        SyncServiceState.ERROR, SyncServiceState.TERMINATED -> "Connexion interrompue — réessai en cours"
                        SyncServiceState.OFFLINE -> "Hors connexion"
                        else -> "En attente"
                    }
                    it.copy(syncStatus = status)
                }
                // Only ERROR and TERMINATED trigger a restart, and only while a connection is
                // wanted, so OFFLINE and idle states never loop into restarts.
                if (connectionRequested() && (state == SyncServiceState.ERROR || state == SyncServiceState.TERMINATED)) {
                    scope.launch { updateSync() }
                }
            }
        })

        val controller = c.getSessionVerificationController()
        // The delegate is installed before the controller is published so no verification event
        // reaches a controller without a handler.
        installVerificationDelegate(controller, c)
        verification = controller
        // The state is marked signed in and ready only after encryption, sync and verification are
        // wired, so observers never see a half-connected session.
        mutable.update {
            it.copy(
                signedIn = true,
                ready = true,
                userId = c.userId(),
                deviceId = c.deviceId(),
                homeserver = c.homeserver(),
                recoveryEnabled = encryption.recoveryState() == RecoveryState.ENABLED,
                pendingRecoveryKey = saved?.pendingRecoveryKey,
            )
        }
        stage("Démarrage de la synchronisation…")
        refreshRooms()
        // Profile loading is best-effort; a failure or timeout must not block sync.
        runCatching {
            withTimeout(15_000L) { refreshProfile() }
        }
        // Sync starts last, after rooms and profile, and updateSync decides from the current
        // foreground and connection wishes whether it actually runs.
        updateSync()
    }

    fun setForeground(value: Boolean) {
        foreground = value
        // Runs off the caller's thread; the flag is volatile so the launched coroutine reads the
        // new value.
        scope.launch { updateSync() }
    }
}
