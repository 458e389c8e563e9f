/*
 * Runs one Matrix session for the app. It builds or restores a Rust SDK client, attaches
 * encryption, sync and verification listeners to it, and publishes everything the UI shows through
 * a single CercleState flow. User actions go through launchAction, which serializes them on the
 * operation mutex, marks the state busy, turns failures into a French message and then schedules a
 * refresh of rooms and the send gate. Starting and stopping sync, and the 2.5 s poll, are
 * serialized separately on syncLock. Callbacks check by identity that the current client is still
 * the one they were registered for, so events from a replaced or disposed client leave the state
 * alone. Media transfers run outside the operation mutex, one at a time, through transferJob.
 */
package fr.cyvevo.cercle.demo.connected

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.io.deleteRecursively
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import org.matrix.rustcomponents.sdk.Client
import org.matrix.rustcomponents.sdk.ClientDelegate
import org.matrix.rustcomponents.sdk.ClientException
import org.matrix.rustcomponents.sdk.Membership
import org.matrix.rustcomponents.sdk.MediaSource
import org.matrix.rustcomponents.sdk.RecoveryState
import org.matrix.rustcomponents.sdk.RecoveryStateListener
import org.matrix.rustcomponents.sdk.Room
import org.matrix.rustcomponents.sdk.RoomHistoryVisibility
import org.matrix.rustcomponents.sdk.RoomList
import org.matrix.rustcomponents.sdk.RoomMessageLikeEvent
import org.matrix.rustcomponents.sdk.RoomMessageLikeEventsListener
import org.matrix.rustcomponents.sdk.SendTarget
import org.matrix.rustcomponents.sdk.SessionVerificationController
import org.matrix.rustcomponents.sdk.SessionVerificationControllerDelegate
import org.matrix.rustcomponents.sdk.SessionVerificationData
import org.matrix.rustcomponents.sdk.SessionVerificationRequestDetails
import org.matrix.rustcomponents.sdk.SlidingSyncVersion
import org.matrix.rustcomponents.sdk.SyncService
import org.matrix.rustcomponents.sdk.SyncServiceState
import org.matrix.rustcomponents.sdk.SyncServiceStateObserver
import org.matrix.rustcomponents.sdk.TaskHandle
import org.matrix.rustcomponents.sdk.Timeline
import org.matrix.rustcomponents.sdk.VerificationState
import org.matrix.rustcomponents.sdk.VerificationStateListener
import uniffi.matrix_sdk_base.EncryptionState
import uniffi.matrix_sdk_common.BackgroundTaskFailureReason
import uniffi.ruma_events.MessageLikeEventType
// The suspend bodies of send and saveProfile stand as extensions beside the engine; a member of the
// same name would shadow them, so they are called here under these names.
import fr.cyvevo.cercle.demo.connected.send as sendText
import fr.cyvevo.cercle.demo.connected.saveProfile as saveProfileOnServer

/**
 * cryptographicReadiness and storageProbe are only passed on to SessionVault. With the defaults,
 * readiness always reports true and the probe does nothing.
 */
class MatrixEngine(
    private val context: Context,
    private val cryptographicReadiness: () -> Boolean = { true },
    private val storageProbe: StorageProbe = { }
) {
    // The joined Room opened by openInternal, and null after closeInternal. refreshGate captures
    // it so it can detect a room switch that happens during its read.
    private var active: Room? = null
    // Sync stays wanted while this is true, and message notifications are only raised while it is
    // true and foreground is false.
    @Volatile private var backgroundAvailable = false
    // Assigned before connect runs, so the listeners connect installs see their own client here.
    // Callbacks compare against it with === to ignore a client that has since been replaced.
    @Volatile internal var client: Client? = null
    @Volatile private var foreground = false
    // Bumped by both openInternal and closeInternal. Each timeline listener keeps the value it was
    // opened with, so a listener from an earlier room stops publishing.
    @Volatile internal var generation = 0L
    // The last incoming verification request. acceptVerification reads it to acknowledge the right
    // sender and flow.
    private var incoming: SessionVerificationRequestDetails? = null
    // Read and set only under the operation lock, so the vault load and restore in initialize run
    // at most once per engine.
    private var initialized = false
    // The room and gate polling loop started by updateSync. It is cancelled by updateSync or by
    // dispose.
    private var poll: Job? = null
    private var roomList: RoomList? = null
    // The session credentials kept in the vault. Once this is non-null, loginInternal refuses to
    // start and register's require fails.
    @Volatile internal var saved: SavedSession? = null
    // A fresh token object is created for each client that is built. dispose sets this to null,
    // and watchMessages returns early while it is null.
    @Volatile internal var sessionOwner: Any? = null
    internal var sync: SyncService? = null
    internal var timeline: Timeline? = null
    private var timelineHandle: TaskHandle? = null
    private var transferJob: Job? = null
    internal var verification: SessionVerificationController? = null

    // The SupervisorJob keeps one failing launch from cancelling the engine's other coroutines.
    // Dispatchers.IO runs the blocking SDK and file calls.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // Not reentrant. Code holding it must launch refreshChatData rather than call it, or it would
    // wait on itself.
    private val operation = Mutex()
    // Guards sync.start/stop and the poll job so that updateSync and the shutdown in dispose never
    // interleave.
    internal val syncLock = Mutex()
    internal val vault = SessionVault(
        context = context.applicationContext,
        cryptographicReadiness = cryptographicReadiness,
        storageProbe = storageProbe
    )
    // Every writer uses update with copy, so concurrent changes to different fields are not lost.
    internal val mutable = MutableStateFlow(CercleState())
    val state: StateFlow<CercleState> = mutable.asStateFlow()
    // Replaced by a fresh projection on each openInternal. retryDecryption and retryFailed read
    // the current room's session and failed ids from it.
    internal var projection = SdkTimelineProjection()
    // compareAndSet on an incoming request claims this flag, so a second request is ignored while
    // one flow is shown. It is cleared on cancel, finish, failure and dispose.
    internal val verificationFlowActive = AtomicBoolean(false)
    // Listener handles registered in connect. dispose cancels, destroys and empties them.
    private val handles = mutableListOf<TaskHandle>()
    // Set false when a background persist fails. It closes the call gate, the send gate and media
    // sending until persist succeeds again.
    @Volatile internal var persistenceHealthy = true
    // Set false by an auth error on the current client. restoreInternal resets it.
    @Volatile private var authHealthy = true
    // Maps each joined room id to its message subscription. refreshRooms reconciles it with the
    // joined rooms on every pass.
    private val messageWatchers = mutableMapOf<String, TaskHandle>()
    // Insertion order is kept so that the oldest event ids are the ones evicted beyond 256.
    private val notified = LinkedHashSet<String>()

    // The client and session lambdas are read at call time, so the coordinator always sees
    // whichever client is current.
    val calls = CallCoordinator(
        { client },
        { client?.session() },
        // Les appels exigent une session saine, vérifiée et sans clé de récupération en attente.
        {
            persistenceHealthy && authHealthy && mutable.value.verified &&
                mutable.value.recoveryEnabled && saved?.pendingRecoveryKey == null
        },
        { call ->
            mutable.update { it.copy(call = call) }
            // Launched rather than called because refreshChatData waits for the operation mutex,
            // and this callback must not block on it.
            scope.launch { refreshChatData() }
        },
        { message -> mutable.update { it.copy(error = message) } }
    )

    // The saved-session flags and the pending recovery key are published before the restore is
    // attempted, so the UI shows them even if the restore fails. The restore is limited to 120 s,
    // and no failure here deletes saved data.
    fun initialize() {
        scope.launch {
            operation.withLock {
                if (!initialized) {
                    // This flag is set before the try, so a failed restore is not repeated by a
                    // second initialize; resumeSaved is the retry path.
                    initialized = true
                    try {
                        MatrixRuntime.initialize(context)
                        saved = vault.load()
                        mutable.update {
                            it.copy(
                                savedAvailable = saved != null,
                                pendingRecoveryKey = saved?.pendingRecoveryKey
                            )
                        }
                        if (saved != null) {
                            withTimeout(RESUME_TIMEOUT_MS) { restoreInternal() }
                        }
                    } catch (_: TimeoutCancellationException) {
                        // This catch comes before the Exception catch because
                        // TimeoutCancellationException is itself an Exception. In the other order,
                        // a timeout would get the generic message.
                        mutable.update {
                            it.copy(
                                savedAvailable = saved != null,
                                error = "La reprise de connexion a dépassé le délai d’attente. Ta session est conservée. Touche Réessayer l’ouverture."
                            )
                        }
                    } catch (_: Exception) {
                        mutable.update {
                            it.copy(
                                savedAvailable = saved != null,
                                error = "Impossible de rouvrir la session. Les données ont été conservées. Réessaie sans désinstaller l’application."
                            )
                        }
                    } finally {
                        // Runs on every outcome, including when there is no saved session, so the
                        // loading screen always ends.
                        mutable.update { it.copy(loading = false, connectionStage = null) }
                    }
                }
            }
        }
    }

    // The lambdas passed to runReportedAction set busy while clearing the error and stage, append
    // the current stage to a failure message, and finally clear busy. For example, a failure
    // during the server contact step shows the action message followed by a line "Étape : Contact
    // du serveur…".
    private fun launchAction(message: String, block: suspend () -> Unit) {
        scope.launch {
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
                        // Clearing the stage here means an error already reported keeps its stage
                        // text, but the state no longer does.
                        mutable.update { it.copy(busy = false, connectionStage = null) }
                        // A separate launch is needed because the operation mutex is still held
                        // here, and Mutex is not reentrant.
                        scope.launch { refreshChatData() }
                    },
                    block
                )
            }
        }
    }

    /** Re-reads rooms and the send gate once no session operation is in flight; failures wait for the next poll. */
    private suspend fun refreshChatData() = operation.withLock { runCatching { refreshRooms(); refreshGate() } }

    // connectionStage is both the visible progress text and the suffix launchAction adds to
    // errors, so each step sets it before it can fail.
    private fun stage(message: String) = mutable.update { it.copy(connectionStage = message) }

    /** Starts a password login. The username is canonicalized into a Matrix user id. */
    fun login(server: String, user: String, password: String): Unit = launchAction(
        "Connexion impossible. Vérifie ton identifiant et ton mot de passe."
    ) { loginInternal(server, user, password) }

    /** Creates the account with an invitation, then performs a normal connect. */
    fun register(user: String, password: String, invitation: String): Unit = launchAction(
        "Inscription impossible. Vérifie ton invitation, ton identifiant et ta connexion."
    ) {
        // Registration is only allowed when no session is stored. loginInternal checks this again
        // inside its timeout.
        require(saved == null)
        stage("Vérification de ton invitation.")
        // The invitation check and account creation together get 90 s, separately from the 240 s
        // login budget that follows.
        withTimeout(VALIDATION_TIMEOUT_MS) {
            registerAccount(user, password, invitation)
        }
        stage("Compte créé. Ouverture de ton espace.")
        // After registration, the account logs in through the same path as a password login, with
        // the same user and password.
        loginInternal("https://homeserver.example", user, password)
    }

    // Everything, from client creation to the first sync, must finish within 240 s. Inner limits:
    // 30 s for the client, 45 s for the credential check, 150 s for connect.
    private suspend fun loginInternal(server: String, user: String, password: String) =
        withTimeout(LOGIN_TIMEOUT_MS) {
            check(saved == null) { "Une session est déjà sauvegardée." }
            val homeserver = PrivacyPolicy.homeserver(server)
            val userId = CercleConfig.userId(user)
            // A blank password is rejected before any client or store directory is created, so
            // there is nothing to clean up.
            if (password.isBlank()) throw IllegalArgumentException("Saisis ton mot de passe.")
            // Each login gets a new store directory name and a 32-byte random store key. Both go
            // into SavedSession so that restoreInternal can reopen the same encrypted store.
            val storeId = UUID.randomUUID().toString()
            val storeKey = ByteArray(32).also(SecureRandom()::nextBytes)
            stage("Contact du serveur…")
            val newClient = buildClient(homeserver, storeId, storeKey)
            // Set before connect so the identity checks in the listeners it installs match this
            // client.
            client = newClient
            try {
                // A failed require throws, so the catch below destroys the client and deletes its
                // store.
                require(newClient.slidingSyncVersion() == SlidingSyncVersion.NATIVE) {
                    "Ce serveur ne prend pas en charge la synchronisation requise. " +
                        "Utilise un serveur Matrix récent."
                }
                stage("Vérification de l’identifiant et du mot de passe…")
                withTimeout(LOGIN_CHECK_TIMEOUT_MS) { loginWithCredentials(newClient, userId, password) }
                stage("Enregistrement de la session sur ce téléphone…")
                // Uses the same engine monitor as persist and the @Synchronized recovery-key
                // methods, so writes of saved to the vault never interleave.
                synchronized(this@MatrixEngine) {
                    saved = SavedSession(newClient.session(), storeId, storeKey, null)
                    persist() // login cannot proceed unless this succeeds
                }
                withTimeout(SYNC_TIMEOUT_MS) { connect(newClient) }
            } catch (t: Exception) {
                // saved is non-null from the moment it is assigned above, so any failure after
                // that point keeps the client and store. Any earlier failure discards this attempt
                // only.
                if (saved != null) {
                    // The credentials are saved: keep them so the session can be resumed.
                    mutable.update { s -> s.copy(savedAvailable = true) }
                } else {
                    // No valid session: discard only this unsaved attempt.
                    newClient.destroy()
                    client = null
                    File(context.noBackupFilesDir, "matrix/$storeId").deleteRecursively()
                }
                // Rethrown so launchAction shows the login error message with the current stage.
                throw t
            }
        }

    /** Re-opens saved credentials that survived a connect failure without contacting /login again. */
    fun resumeSaved(): Unit = launchAction("La session sauvegardée ne peut pas encore être ouverte. Vérifie Internet et réessaie.") {
        // Uses the saved credentials only. The 30 s restore and 75 s connect run inside this 120 s
        // limit.
        withTimeout(RESUME_TIMEOUT_MS) { restoreInternal() }
    }

    // Prefers the in-memory session and falls back to the vault. With neither, it returns without
    // doing anything.
    internal suspend fun restoreInternal() {
        val session = saved ?: vault.load()?.also { saved = it } ?: return
        // Any existing client is disposed first, so its listeners, watchers and sync are torn down
        // before the replacement is built.
        if (client != null) dispose()
        // A saved session counts as a valid login, even if the network later fails.
        authHealthy = true
        stage("Contact du serveur pour rouvrir la session…")
        val restoredClient = buildClient(
            session.session.homeserverUrl,
            session.storeId,
            session.storeKey
        )
        client = restoredClient
        stage("Restauration de la session conservée…")
        // The stored session is handed to the client directly, with no login request.
        withTimeout(RESTORE_TIMEOUT_MS) { restoredClient.restoreSession(session.session) }
        withTimeout(CONNECT_TIMEOUT_MS) { connect(restoredClient) }
    }

    // Creates the store under noBackupFilesDir/matrix/<storeId>, the same path loginInternal and
    // logout delete.
    private suspend fun buildClient(server: String, storeId: String, storeKey: ByteArray): Client {
        val store = File(context.noBackupFilesDir, "matrix/$storeId")
        store.mkdirs()
        val owner = Any()
        // The new owner replaces the previous one under the engine monitor, so a delegate holding
        // the old owner no longer matches.
        synchronized(this) { sessionOwner = owner }
        // Token refreshes are only saved while this client still owns the session.
        val delegate = KeychainSessionDelegate(this, owner, storeId, storeKey)
        return withTimeout(CREATE_CLIENT_TIMEOUT_MS) {
            // Resolves to the four-argument buildClient, because the parameter types differ from
            // this private overload.
            buildClient(server, store, storeKey, delegate)
        }
    }

    // Throws if saved is null. The flag is only raised after a successful save, and callers that
    // catch a failure lower it themselves.
    @Synchronized
    internal fun persist() {
        vault.save(checkNotNull(saved))
        persistenceHealthy = true
    }

    // Rewrites the current saved session, for use after a failed background persist.
    fun retrySessionSave() {
        launchAction("La session ne peut pas être enregistrée sur ce téléphone.") {
            persist()
        }
    }

    // The steps run in order: client delegate, verification and recovery listeners, encryption
    // initialization (up to 60 s), sync service and room list, sync state observer, verification
    // controller, signed-in state, rooms and profile, and finally updateSync. Every handle goes
    // into handles so dispose can release it.
    internal suspend fun connect(c: Client) {
        // A null handle from setDelegate aborts connect, and the login or restore fails with it.
        handles += c.setDelegate(object : ClientDelegate {
            override fun didReceiveAuthError(isSoftLogout: Boolean) {
                // Only the current client's auth error closes sending. A replaced client's error
                // is ignored.
                if (client === c) {
                    authHealthy = false
                    mutable.update {
                        it.copy(
                            error = "Le serveur a refusé cette session. Garde ta clé de récupération et vérifie ton compte depuis ton client habituel.",
                            canSend = false,
                        )
                    }
                }
            }

            // Only the status text changes here. Restarting sync is handled by the sync state
            // observer below.
            override fun onBackgroundTaskErrorReport(taskName: String, error: BackgroundTaskFailureReason) {
                if (client === c) {
                    mutable.update { it.copy(syncStatus = "Synchronisation interrompue — réessai en cours") }
                }
            }
        }) ?: error("Écoute de session indisponible")
        val encryption = c.encryption()
        handles += encryption.verificationStateListener(object : VerificationStateListener {
            override fun onUpdate(status: VerificationState) {
                mutable.update {
                    // The identity check is inside update, so a replaced client's event leaves the
                    // state unchanged.
                    if (client === c) it.copy(verified = status == VerificationState.VERIFIED) else it
                }
                // The saved session is rewritten after each verification change. If that fails,
                // persistenceHealthy turns false, which closes the send gate on its next refresh.
                scope.launch { runCatching { persist() }.onFailure { persistenceHealthy = false } }
            }
        })
        handles += encryption.recoveryStateListener(object : RecoveryStateListener {
            override fun onUpdate(status: RecoveryState) {
                mutable.update {
                    if (client === c) it.copy(recoveryEnabled = status == RecoveryState.ENABLED) else it
                }
                scope.launch { runCatching { persist() }.onFailure { persistenceHealthy = false } }
            }
        })
        stage("Préparation du chiffrement…")
        // Connect fails if encryption setup takes more than 60 s.
        withTimeout(60_000L) { encryption.waitForE2eeInitializationTasks() }

        stage("Ouverture des discussions…")
        // Each room in the list keeps up to 30 timeline events.
        sync = c.syncService().withRoomListTimelineLimit(30u).finish()
        roomList = sync!!.roomListService().allRooms()
        handles += sync!!.state(object : SyncServiceStateObserver {
            override fun onUpdate(state: SyncServiceState) {
                mutable.update {
                    // Maps the sync state to a status text. For example, OFFLINE shows "Hors
                    // connexion", and any state not listed shows "En attente".
                    val status = when (state) {
                        SyncServiceState.RUNNING -> "Connectée"
                        SyncServiceState.ERROR, SyncServiceState.TERMINATED -> "Connexion interrompue — réessai en cours"
                        SyncServiceState.OFFLINE -> "Hors connexion"
                        else -> "En attente"
                    }
                    it.copy(syncStatus = status)
                }
                // Only ERROR or TERMINATED trigger a restart, and only while a connection is
                // wanted. updateSync then calls start again.
                if (connectionRequested() && (state == SyncServiceState.ERROR || state == SyncServiceState.TERMINATED)) {
                    scope.launch { updateSync() }
                }
            }
        })

        val controller = c.getSessionVerificationController()
        // The delegate is installed before the controller is stored, so no request can reach a
        // controller without a handler.
        installVerificationDelegate(controller, c)
        verification = controller
        // recoveryEnabled is read once here. After that, the recovery listener above keeps it
        // current.
        mutable.update {
            it.copy(
                signedIn = true,
                loading = false,
                user = c.userId(),
                device = c.deviceId(),
                server = c.homeserver(),
                recoveryEnabled = encryption.recoveryState() == RecoveryState.ENABLED,
                pendingRecoveryKey = saved?.pendingRecoveryKey,
            )
        }
        stage("Démarrage de la synchronisation…")
        // A ClientException thrown here propagates out of connect and fails the login or restore.
        refreshRooms()
        // Profile loading is best-effort; a failure or timeout must not block sync.
        runCatching {
            withTimeout(15_000L) { refreshProfile() }
        }
        // Called last so that polling only starts once the signed-in state and rooms are
        // published.
        updateSync()
    }

    // Every change re-evaluates sync through updateSync.
    fun setForeground(value: Boolean) {
        foreground = value
        scope.launch { updateSync() }
    }

    fun setBackgroundAvailable(value: Boolean) { backgroundAvailable = value; scope.launch { updateSync() } }
    // For example, with the app in the background, background availability off and a call in
    // progress, this stays true and sync keeps running.
    internal fun connectionRequested() = foreground || backgroundAvailable || mutable.value.call != null
    // Starts sync only when a sync service exists. A new poll is launched only if none is active,
    // so repeated calls never stack loops. The loop ends by itself once no connection is wanted,
    // and runCatching keeps it alive across failed refreshes.
    internal suspend fun updateSync() { syncLock.withLock {
        // While a connection is wanted, poll rooms and gate every 2.5 s; otherwise stop syncing and show the paused state
        if (connectionRequested() && sync != null) { sync?.start(); if (poll?.isActive != true) poll = scope.launch { while (isActive && connectionRequested()) { runCatching { refreshRooms(); refreshGate() }; delay(2500) } } }
        else { poll?.cancel(); poll = null; sync?.stop(); mutable.update { it.copy(syncStatus = "En pause") } }
    } }
    // Keeps joined and invited rooms, names unnamed rooms by their id, and sorts by lowercased
    // name; for example, "bob" and "Alice" become Alice, then bob. It does nothing without a
    // client.
    @Throws(ClientException::class)
    internal suspend fun refreshRooms() {
        val current = client ?: return
        val list = current.rooms().mapNotNull { room ->
            val info = room.roomInfo()
            if (info.membership == Membership.JOINED || info.membership == Membership.INVITED) RoomSummary(info.id, info.displayName ?: info.id, info.membership == Membership.INVITED, info.encryptionState == EncryptionState.ENCRYPTED) else null
        }.sortedBy { it.name.lowercase() }
        mutable.update { it.copy(rooms = list) }
        // rooms() is read a second time here. The watched list keeps joined rooms only, so
        // invitations get no message watcher.
        val joined = current.rooms().filter { it.membership() == Membership.JOINED }
        watchMessages(current, joined)
    }
    // Shares the engine monitor with dispose's cleanup block, so watchers cannot be installed
    // while dispose is clearing them. It returns once the session is disposed or the owner client
    // has been replaced.
    @Synchronized private fun watchMessages(owner: Client, rooms: List<Room>) {
        if (sessionOwner == null || client !== owner) return
        calls.watch(rooms)
        val ids = rooms.map(Room::id).toSet()
        // The keys are copied with toList before removal, so the map is not changed while its key
        // view is being iterated.
        messageWatchers.keys.filterNot(ids::contains).toList().forEach { messageWatchers.remove(it)?.apply { cancel(); destroy() } }
        // Each newly joined room is subscribed once. Rooms that already have a watcher keep it.
        rooms.forEach { room -> if (room.id() !in messageWatchers) messageWatchers[room.id()] = room.subscribeToMessageLikeEvents(MessageLikeEventType.RoomMessage, object : RoomMessageLikeEventsListener { override fun onEvent(event: RoomMessageLikeEvent) {
            // Notifications require the owning client to still be current, the app to be in the
            // background with background availability on, the sender and encryption to be
            // accepted, and the sender not to be the user.
            if (client !== owner || foreground || !backgroundAvailable || !EventAuthenticity.accepts(event.sender, event.encryptionInfo) || event.sender == mutable.value.user) return
            // Only notify for messages sent roughly now, and each event once
            val age = System.currentTimeMillis() - event.timestamp.toLong(); if (age !in -30_000L..120_000L) return
            // add returns false for an event id already seen, which ends onEvent. Past 256
            // entries, the first inserted ids are removed, so the 257th id evicts the oldest.
            synchronized(this@MatrixEngine) { if (!notified.add(event.eventId)) return; while (notified.size > 256) notified.remove(notified.first()) }
            // Only the room id is passed to CercleService.message.
            CercleService.message(context, room.id())
        } }) }
    }

    // Recalcule l'autorisation d'envoi, seulement si la salle active n'a pas changé pendant la lecture.
    internal suspend fun refreshGate() {
        // Both the room object and its id are captured before the suspending read, to compare with
        // afterwards.
        val capturedRoom = active
        val capturedRoomId = mutable.value.roomId
        // The room counts as private and encrypted only if it is joined, encrypted, explicitly
        // non-public, and has Invited, Joined or Shared history visibility. No room, or any
        // exception, gives false.
        val privateEncryptedRoom = capturedRoom?.let {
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
            // If the user switched rooms during the read, either value differs and the stale
            // result is discarded.
            if (active === capturedRoom && it.roomId == capturedRoomId) {
                it.copy(
                    canSend = PrivacyPolicy.maySend(
                        saved = persistenceHealthy && authHealthy,
                        verified = it.verified,
                        recovery = it.recoveryEnabled,
                        keyAcknowledged = it.pendingRecoveryKey == null,
                        privateEncryptedRoom = privateEncryptedRoom
                    )
                )
            } else it
        }
    }

    // Refuses unless recovery is DISABLED, so an existing recovery is never replaced. Key
    // generation gets 90 s.
    fun enableRecovery() = launchAction("La clé de récupération n’a pas pu être créée. Vérifie Internet et réessaie.") {
        val currentClient = checkNotNull(client)
        val encryption = currentClient.encryption()
        if (encryption.recoveryState() != RecoveryState.DISABLED) {
            throw IllegalArgumentException("Une récupération existe déjà. Utilise ta clé existante : Cercle ne la réinitialise pas.")
        }
        val generatedKey = withTimeout(90_000) {
            enableRecoveryKey(encryption)
        }
        saveRecoveryKey(generatedKey)
    }

    // The pending key is set in memory and in the state before being written. A failed write
    // lowers persistenceHealthy and rethrows, so launchAction reports it.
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
            persistenceHealthy = false
            throw exception
        }
    }

    fun acknowledgeRecovery() = launchAction(
        "Impossible d’enregistrer la confirmation de sauvegarde de ta clé."
    ) {
        confirmRecoveryKey()
    }

    // Fails unless a pending key exists. The vault is written before memory, so if the save
    // throws, saved and the UI still hold the key.
    @Synchronized private fun confirmRecoveryKey() {
        val currentSession = checkNotNull(saved)
        require(currentSession.pendingRecoveryKey != null)
        // La suppression de la clé temporaire passe par une seule écriture du coffre.
        val protectedSession = currentSession.copy(pendingRecoveryKey = null)
        vault.save(protectedSession)
        saved = protectedSession
        persistenceHealthy = true
        mutable.update {
            it.copy(
                pendingRecoveryKey = null
            )
        }
    }

    // The key and its time limit are handled entirely by recoverWithTimeout, which receives the
    // engine.
    fun recover(key: String) = launchAction("Récupération impossible. Vérifie ta clé et ta connexion. Aucune clé n’a été réinitialisée.") {
        recoverWithTimeout(this, key)
    }

    fun createDirect(user: String) = launchAction("La discussion n’a pas pu être créée. Vérifie l’identifiant du destinataire.") {
        createDirectRoom(user)
    }

    // Joins, waits up to 45 s for the membership to become joined, refreshes the room list, then
    // opens the room. openInternal would fail its JOINED check without the wait.
    fun acceptInvite(id: String) = launchAction("L’invitation n’a pas pu être acceptée.") {
        checkNotNull(client).joinRoomById(id)
        withTimeout(45_000L) {
            waitForJoin(id)
        }
        refreshRooms()
        openInternal(id)
    }

    // Does nothing if there is no client or the room is unknown, apart from refreshing the room
    // list.
    fun declineInvite(id: String) = launchAction("L’invitation n’a pas pu être refusée.") {
        client?.getRoom(id)?.leave()
        refreshRooms()
    }

    fun openRoom(id: String) = launchAction("Impossible d’ouvrir cette discussion.") {
        openInternal(id)
    }

    // closeInternal runs first, so the previous timeline is released. For example, with generation
    // 3, closing makes it 4 and opening makes it 5. The listener keeps 5, and the next close makes
    // 6, which silences it.
    internal suspend fun openInternal(id: String) {
        closeInternal()
        val room = checkNotNull(client?.getRoom(id))
        // Invited or left rooms are refused. Invitations go through acceptInvite.
        require(room.membership() == Membership.JOINED)
        active = room
        // Only this room gets a room-list subscription, and closeInternal removes it again.
        sync?.roomListService()?.setRoomSubscriptions(listOf(id))
        val createdTimeline = room.timeline()
        timeline = createdTimeline
        generation += 1
        val openedGeneration = generation
        val openedProjection = SdkTimelineProjection()
        projection = openedProjection
        // messages is emptied before the listener is attached, so entries from the previous room
        // are not shown.
        mutable.update {
            it.copy(
                roomId = id,
                roomName = room.roomInfo().displayName ?: id,
                messages = emptyList(),
            )
        }
        // Updates are only published while this room's generation is still the current one.
        val listener = OpenInternalTimelineListener(this, openedGeneration, openedProjection, id)
        timelineHandle = createdTimeline.addListener(listener)
        // The send gate is computed for the new room once it is active.
        refreshGate()
    }

    fun closeRoom() {
        launchAction("Impossible de fermer la discussion.") { closeInternal() }
    }

    // generation is bumped first, so the old listener stops publishing before its handle and
    // timeline are destroyed.
    private fun closeInternal() {
        generation += 1
        active?.let { sync?.roomListService()?.removeRoomSubscriptions(listOf(it.id())) }
        timelineHandle?.cancel()
        timelineHandle?.destroy()
        timelineHandle = null
        timeline?.destroy()
        timeline = null
        active = null
        mutable.update {
            it.copy(
                roomId = null,
                roomName = "",
                messages = emptyList(),
                loading = false,
            )
        }
    }

    // The room id is passed along so the send can be rejected if another room has become active.
    // onQueued goes to the send extension unchanged.
    fun send(expectedRoomId: String, text: String, onQueued: () -> Unit = {}) {
        launchAction(
            "Le message n’a pas pu être ajouté à la file d’envoi. Vérifie la connexion et la rubrique Sécurité.",
        ) { sendText(text, expectedRoomId, onQueued) }
    }

    fun retryDecryption() {
        launchAction("Le déchiffrement n’a pas pu être relancé.") {
            // Retries decryption for the sessions recorded in the current room's projection.
            // Without an open timeline it does nothing.
            timeline?.retryDecryption(projection.sessionsToRetry())
        }
    }

    fun paginate() {
        launchAction("L’historique n’a pas pu être chargé.") {
            // Loads up to 30 older events into the open timeline.
            timeline?.paginateBackwards(30u)
        }
    }

    fun retryFailed() {
        launchAction("Certains messages n’ont pas pu être renvoyés.") {
            // Retries each failed send recorded in the projection, then turns all send queues back
            // on.
            projection.failedIds().forEach { timeline?.retrySend(it, SendTarget.Event) }
            client?.enableAllSendQueues(true)
        }
    }

    private fun installVerificationDelegate(controller: SessionVerificationController, owner: Client) {
        // Les événements d'un client remplacé depuis sont ignorés.
        controller.setDelegate(
            object : SessionVerificationControllerDelegate {
                override fun didReceiveVerificationRequest(details: SessionVerificationRequestDetails) {
                    // compareAndSet both checks that no flow is active and claims it. A request
                    // from a stale client, or during another flow, leaves the state unchanged.
                    if (client !== owner ||
                        !verificationFlowActive.compareAndSet(false, true)
                    ) {
                        return
                    }
                    incoming = details
                    mutable.update {
                        it.copy(
                            incomingVerification = true,
                            verificationPeer = details.senderProfile.userId,
                            verificationDevice = details.deviceId,
                            verificationStatus =
                                "Demande reçue : vérifie l’identité avant d’accepter",
                            comparison = emptyList(),
                        )
                    }
                }

                override fun didAcceptVerificationRequest() {
                    // Handled outside the delegate callback, on the engine scope, with the owning
                    // client and controller.
                    scope.launch { acceptVerificationRequest(owner, controller) }
                }

                override fun didStartSasVerification() {
                    if (client !== owner) return
                    mutable.update {
                        it.copy(
                            incomingVerification = false,
                            verificationStatus = "Préparation de la comparaison…",
                        )
                    }
                }

                override fun didReceiveVerificationData(data: SessionVerificationData) {
                    // Codes arriving when no flow is active are dropped.
                    if (client !== owner || !verificationFlowActive.get()) return
                    // Emojis become "symbol description" lines; decimals become one number per
                    // line.
                    val lines =
                        when (data) {
                            is SessionVerificationData.Emojis ->
                                data.emojis.map { "${it.symbol()} ${it.description()}" }
                            is SessionVerificationData.Decimals ->
                                data.values.map { it.toString() }
                        }
                    mutable.update {
                        it.copy(
                            incomingVerification = false,
                            verificationStatus =
                                "Comparez ensemble les codes ci-dessous, par téléphone ou en personne.",
                            comparison = lines,
                        )
                    }
                }

                override fun didFail() {
                    if (client === owner) verificationFailed()
                }

                override fun didCancel() {
                    if (client !== owner) return
                    verificationFlowActive.set(false)
                    mutable.update {
                        it.copy(
                            incomingVerification = false,
                            verificationStatus = "Vérification annulée",
                            comparison = emptyList(),
                        )
                    }
                }

                override fun didFinish() {
                    if (client !== owner) return
                    verificationFlowActive.set(false)
                    mutable.update {
                        it.copy(
                            incomingVerification = false,
                            verificationStatus = "Comparaison terminée. L’identité est enregistrée par Matrix.",
                            comparison = emptyList(),
                        )
                    }
                }
            }
        )
    }

    // Releases the flow so a new request can be accepted, and clears any codes on screen.
    internal fun verificationFailed() {
        verificationFlowActive.set(false)
        mutable.update {
            it.copy(
                incomingVerification = false,
                verificationStatus = "Vérification échouée. Recommence avec ton contact.",
                comparison = emptyList(),
            )
        }
    }

    fun requestVerification(user: String) {
        launchAction("La demande de vérification n’a pas pu être envoyée.") {
            // Resolves to the two-argument requestVerification, which receives the engine and the
            // user.
            requestVerification(this, user)
        }
    }

    // Acknowledges the stored request by sender and flow id before accepting it. Without a stored
    // request or controller, the action fails.
    fun acceptVerification() {
        launchAction("La vérification n’a pas pu être acceptée.") {
            val request = checkNotNull(incoming)
            val controller = checkNotNull(verification)
            controller.acknowledgeVerificationRequest(request.senderProfile.userId, request.flowId)
            controller.acceptVerificationRequest()
            mutable.update { it.copy(incomingVerification = false) }
        }
    }

    fun approveVerification() {
        launchAction("La comparaison n’a pas pu être confirmée.") {
            // Approval is only possible while codes are shown. Approving clears them so they
            // cannot be approved twice.
            require(mutable.value.comparison.isNotEmpty())
            val controller = checkNotNull(verification)
            controller.approveVerification()
            mutable.update {
                it.copy(
                    verificationStatus = "Confirmation envoyée — en attente du contact",
                    comparison = emptyList(),
                )
            }
        }
    }

    fun cancelVerification() {
        launchAction("Impossible d’annuler la vérification.") { verification?.cancelVerification() }
    }

    fun declineVerification() {
        launchAction("Impossible de refuser les codes.") { verification?.declineVerification() }
    }

    // The bio and the invitation permission come from separate server requests with the session
    // token. A failure falls back to an empty bio or no permission, so name and avatar still
    // update.
    internal suspend fun refreshProfile() {
        val activeClient = client ?: return
        val session = activeClient.session()
        val name = activeClient.displayName()
        val avatar = activeClient.avatarUrl()
        val bio = runCatching {
            CercleApi.request(
                session.homeserverUrl,
                "/_matrix/client/v3/profile/${CercleConfig.encode(activeClient.userId())}/fr.cercle.bio",
                token = session.accessToken,
            ).optString("fr.cercle.bio", "")
        }.getOrDefault("")
        val canInvite = runCatching {
            CercleApi.request(
                session.homeserverUrl,
                "/_synapse/client/cercle/invitations",
                token = session.accessToken,
            ).optBoolean("can_invite")
        }.getOrDefault(false)
        mutable.update {
            it.copy(
                displayName = name,
                bio = bio,
                avatarUrl = avatar,
                manager = canInvite,
            )
        }
    }

    // Failures are ignored; the callback only runs if the client did not change meanwhile.
    fun avatar(ready: (ByteArray) -> Unit) {
        // Fetches a 192×192 thumbnail. Images over 3 MiB are skipped, and the callback runs on an
        // IO thread, only if the client has not changed.
        scope.launch {
            runCatching {
                val currentClient = client ?: return@launch
                val mediaUrl = currentClient.avatarUrl() ?: return@launch
                val bytes = currentClient.getMediaThumbnail(MediaSource.fromUrl(mediaUrl), 192u, 192u)
                if (bytes.size <= 3 * 1024 * 1024 && client === currentClient) {
                    ready(bytes)
                }
            }
        }
    }

    fun loadProfile() = launchAction("Le profil n'a pas pu être chargé.") { refreshProfile() }

    fun saveProfile(name: String, bio: String) = launchAction(
        "Le profil n'a pas pu être enregistré. Vérifie que la mise à jour du serveur est installée."
    ) { saveProfileOnServer(name, bio) }

    // The first decode reads only the size. The sample is doubled until both sides fit in 1024:
    // for 4000×3000, it goes 1, 2, then 4, giving about 1000×750. The stream is opened a second
    // time because the first was consumed.
    fun changeAvatar(uri: Uri) = launchAction("La photo n'a pas pu être enregistrée.") {
        val resolver = context.contentResolver
        var sample = 1
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        require(bounds.outWidth > 0 && bounds.outHeight > 0) { "Choisis une image compatible." }
        while (bounds.outWidth / sample > 1024 || bounds.outHeight / sample > 1024) sample *= 2
        val bitmap = resolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: error("Image inaccessible")
        val output = ByteArrayOutputStream()
        // JPEG at quality 88. The bitmap is recycled even if compression throws.
        try { bitmap.compress(Bitmap.CompressFormat.JPEG, 88, output) } finally { bitmap.recycle() }
        // Results over 3 MiB fail the action before any upload.
        require(output.size() <= 3 * 1024 * 1024)
        val profileClient = checkNotNull(client)
        profileClient.uploadAvatar("image/jpeg", output.toByteArray())
        refreshProfile()
    }

    fun removeAvatar() = launchAction("La photo n'a pas pu être retirée.") {
        checkNotNull(client).removeAvatar()
        refreshProfile()
    }

    // Posts an empty JSON object and reads the token from the reply. The token must be 20 to 128
    // letters, digits, underscores or hyphens before a link is built from it.
    fun createInvitation() = launchAction(
        "L'invitation n'a pas pu être créée. Seul le gestionnaire du cercle peut inviter de nouveaux membres."
    ) {
        val inviteClient = checkNotNull(client)
        val session = inviteClient.session()
        val token = CercleApi.request(
            session.homeserverUrl,
            "/_synapse/client/cercle/invitations",
            "POST",
            session.accessToken,
            JSONObject(),
        ).getString("token")
        require(token.matches(Regex("[A-Za-z0-9_-]{20,128}")))
        mutable.update {
            it.copy(invitationLink = CercleConfig.inviteLink(token, inviteClient.userId()))
        }
    }

    fun clearInvitation() = mutable.update { it.copy(invitationLink = null) }

    // Runs outside launchAction and the operation mutex. A second call while a transfer runs only
    // sets an error.
    fun sendMedia(
        expectedRoom: String,
        uri: Uri,
        voiceDuration: Long?,
    ) {
        if (transferJob?.isActive == true) {
            mutable.update {
                it.copy(error = "Un transfert est déjà en cours.")
            }
            return
        }
        mutable.update {
            it.copy(
                transferStatus = "Préparation du fichier…",
            )
        }
        transferJob =
            scope.launch {
                try {
                    // The gate is refreshed first so the canSend check below is current.
                    refreshGate()
                    val activeClient = checkNotNull(client)
                    val activeSession = activeClient.session()
                    require(mutable.value.roomId == expectedRoom && mutable.value.canSend)
                    val room = checkNotNull(activeClient.getRoom(expectedRoom))
                    // The coroutine context is captured so the progress callback can throw on
                    // cancelTransfer, aborting the upload from inside MatrixMedia.send.
                    val transferContext = coroutineContext
                    val content =
                        MatrixMedia(context).send(
                            uri = uri,
                            base = activeSession.homeserverUrl,
                            token = activeSession.accessToken,
                            voiceDuration = voiceDuration,
                        ) { progress ->
                            transferContext.ensureActive()
                            mutable.update { it.copy(transferStatus = progress) }
                        }
                    transferContext.ensureActive()
                    // After the upload, the client must be unchanged and both health flags set.
                    // Then the room is checked again for encryption, non-public status and
                    // membership before sending.
                    check(client === activeClient && persistenceHealthy && authHealthy)
                    val info = room.roomInfo()
                    require(info.encryptionState == EncryptionState.ENCRYPTED && info.isPublic == false && info.membership == Membership.JOINED)
                    mutable.update { it.copy(transferStatus = "Envoi du message chiffré…") }
                    // The upload result is sent as raw m.room.message content.
                    room.sendRaw("m.room.message", content.toString())
                } catch (_: CancellationException) {
                    // This catch precedes the Exception catch because CancellationException is
                    // itself an Exception. It covers both cancelTransfer and cancellation from a
                    // progress check.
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
                        // Only a file whose canonical parent is exactly cacheDir/recordings is
                        // deleted. Other locations and nested folders are left alone.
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
                    // The transfer status is cleared on every outcome.
                    mutable.update { it.copy(transferStatus = null) }
                }
            }
    }

    // Cancels whichever transfer is running, upload or download.
    fun cancelTransfer() {
        transferJob?.cancel()
    }

    /**
     * Télécharge le média puis le remet à [ready] avec son type MIME, sauf si la
     * session a changé entre-temps. Un seul transfert à la fois.
     */
    fun downloadMedia(media: ChatMedia, ready: (File, String?) -> Unit) {
        // Returns without any message while another transfer is active.
        if (transferJob?.isActive == true) return

        mutable.update {
            it.copy(transferStatus = "Préparation de la réception…")
        }

        // Captures the client and its session before receiving, so the later identity check
        // compares against the client that started the download.
        val job = scope.launch {
            try {
                val transferContext = coroutineContext
                val targetClient = checkNotNull(client)
                val credentials = targetClient.session()
                val file = MatrixMedia(context).receive(
                    media = media,
                    base = credentials.homeserverUrl,
                    token = credentials.accessToken,
                ) { label ->
                    transferContext.ensureActive()
                    mutable.update { it.copy(transferStatus = label) }
                }

                // Le fichier n'est pas dévoilé après annulation.
                transferContext.ensureActive()

                // Si la session a changé pendant le transfert, le fichier n'est pas livré.
                if (client === targetClient) ready(file, media.mime)
            } catch (e: CancellationException) {
                // Catching this before Exception keeps cancellation from being reported as an
                // integrity failure.
                mutable.update { it.copy(error = "Réception annulée.") }
            } catch (e: Exception) {
                mutable.update {
                    it.copy(error = "Le fichier n'a pas pu être ouvert ou son intégrité n'a pas été confirmée.")
                }
            } finally {
                mutable.update { it.copy(transferStatus = null) }
            }
        }
        // Assigned after launch. Until then, the active-transfer check cannot see this job.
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
            // Disposing releases the SDK objects before the store directory is deleted. cleanupId
            // was read first so the directory is still known.
            dispose()
            vault.clear()
            saved = null
            cleanupId?.let { File(context.noBackupFilesDir, "matrix/$it").deleteRecursively() }

            // The whole state is replaced, so rooms, profile, errors and flags all return to their
            // defaults.
            mutable.value = CercleState(loading = false)
        }
    }

    // Waits for the transfer to end, including its finally block, then clears calls and watchers
    // and releases the session owner under the monitor. It then stops polling and sync under
    // syncLock, closes the room, and destroys verification, handles, room list, sync and client,
    // in that order.
    private suspend fun dispose() {
        transferJob?.cancel()
        transferJob?.join()
        transferJob = null

        synchronized(this) {
            calls.clear()
            messageWatchers.values.forEach { watcher ->
                watcher.cancel()
                watcher.destroy()
            }
            messageWatchers.clear()
            notified.clear()
            // With the owner gone, watchMessages returns early and the old delegate's owner no
            // longer matches.
            sessionOwner = null
        }

        syncLock.withLock {
            poll?.cancel()
            poll = null
            sync?.stop()
        }
        closeInternal()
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
        sync?.destroy()
        sync = null
        // client is nulled last, so from here on every identity check in the old callbacks fails.
        client?.destroy()
        client = null
        verificationFlowActive.set(false)
        mutable.update {
            it.copy(signedIn = false, verified = false, syncStatus = "Arrêtée", call = null)
        }
    }

    // Time limits in milliseconds. The login budget of 240 s covers 30 s for the client, 45 s for
    // the credential check and 150 s for connect, with 15 s left over.
    companion object {
        private const val LOGIN_TIMEOUT_MS = 240_000L
        private const val LOGIN_CHECK_TIMEOUT_MS = 45_000L
        private const val SYNC_TIMEOUT_MS = 150_000L
        private const val CREATE_CLIENT_TIMEOUT_MS = 30_000L
        private const val RESTORE_TIMEOUT_MS = 30_000L
        private const val CONNECT_TIMEOUT_MS = 75_000L
        private const val RESUME_TIMEOUT_MS = 120_000L
        private const val VALIDATION_TIMEOUT_MS = 90_000L
    }
}
