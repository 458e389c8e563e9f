package fr.cyvevo.cercle.demo.connected

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.ClientException
import org.gallarel.rustcomponents.sdk.Membership
import org.gallarel.rustcomponents.sdk.Room
import org.gallarel.rustcomponents.sdk.RoomMessageLikeEvent
import org.gallarel.rustcomponents.sdk.RoomMessageLikeEventsListener
import org.gallarel.rustcomponents.sdk.SyncService
import org.gallarel.rustcomponents.sdk.TaskHandle
import uniffi.matrix_sdk_base.EncryptionState
import uniffi.ruma_events.MessageLikeEventType

class MatrixEngine(private val context: Context) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Volatile so listener callbacks can compare against the live client from other threads.
     */
    @Volatile internal var client: Client? = null
    internal var sync: SyncService? = null
    private var poll: Job? = null
    internal val syncLock = Mutex()
    @Volatile private var foreground = false
    @Volatile private var backgroundAvailable = false
    internal val mutable = MutableStateFlow(CercleState())
    /**
     * Sync is re-evaluated on the engine scope, so the caller doesn't wait for the lock.
     */
    fun setBackgroundAvailable(value: Boolean) { backgroundAvailable = value; scope.launch { updateSync() } }
    /**
     * A connection is kept while the app is visible, background delivery is allowed, or a call is
     * in progress.
     */
    internal fun connectionRequested() = foreground || backgroundAvailable || mutable.value.call != null
    internal suspend fun updateSync() { syncLock.withLock {
        // While a connection is wanted, poll rooms and gate every 2.5 s; otherwise stop syncing and show the paused state
        if (connectionRequested() && sync != null) { sync?.start(); if (poll?.isActive != true) poll = scope.launch { while (isActive && connectionRequested()) { runCatching { refreshRooms(); refreshGate() }; delay(2500) } } }
        else { poll?.cancel(); poll = null; sync?.stop(); mutable.update { it.copy(status = "En pause") } }
    } }
    private val messageWatchers = mutableMapOf<String, TaskHandle>()
    private val notified = linkedSetOf<String>()
    private val calls: CallCoordinator
    @Throws(ClientException::class)
    internal suspend fun refreshRooms() {
        val current = client ?: return
        val list = current.rooms().mapNotNull { room ->
            val i = room.roomInfo()
            // Only joined and invited rooms are listed; the room ID stands in when no display name
            // exists.
            if (i.membership == Membership.JOINED || i.membership == Membership.INVITED) RoomSummary(i.id, i.displayName ?: i.id, i.membership == Membership.INVITED, i.encryptionState == EncryptionState.ENCRYPTED) else null
        }.sortedBy { it.name.lowercase() }
        mutable.update { it.copy(rooms = list) }
        // Message and call watchers cover joined rooms only, not invitations.
        val joined = current.rooms().filter { it.membership() == Membership.JOINED }
        calls.watch(joined)
        watchMessages(current, joined)
    }
    @Synchronized private fun watchMessages(owner: Client, rooms: List<Room>) {
        val ids = rooms.map(Room::id).toSet()
        // Watchers for rooms no longer joined are cancelled and destroyed; the key list is copied
        // first so removal doesn't disturb iteration.
        messageWatchers.keys.filterNot(ids::contains).toList().forEach { messageWatchers.remove(it)?.apply { cancel(); destroy() } }
        rooms.forEach { room -> if (room.id() !in messageWatchers) messageWatchers[room.id()] = room.subscribeToMessageLikeEvents(MessageLikeEventType.RoomMessage, object : RoomMessageLikeEventsListener { override fun onEvent(event: RoomMessageLikeEvent) {
            // Ignores events once this client has been replaced, while the app is in the
            // foreground, when background delivery is off, when authenticity is rejected, or when
            // the sender is the current user.
            if (client !== owner || foreground || !backgroundAvailable || !EventAuthenticity.accepts(event.sender, event.encryptionInfo) || event.sender == mutable.value.user) return
            // Only notify for messages sent roughly now, and each event once
            val age = System.currentTimeMillis() - event.timestamp.toLong(); if (age !in -30_000L..120_000L) return
            // Keeps at most 256 event IDs, evicting the oldest first because the set preserves
            // insertion order; a repeated delivery of a retained ID is dropped before notifying.
            synchronized(this@MatrixEngine) { if (!notified.add(event.eventId)) return; while (notified.size > 256) notified.remove(notified.first()) }
            CercleService.message(context, room.id())
        } }) }
    }
}
