/*
 * Relays one-to-one call signalling between Matrix rooms and a web callback that handles the media
 * side. Room listeners created by watch push call events into the frames queue. receive filters
 * each event, records an incoming invite as the current call, and passes answers, candidates and
 * hangups to the web callback, or to pending until attach. Messages from the web enter through
 * fromWeb, and processWeb turns them into versioned call event content queued on outgoing.
 * current, offer, peerParty and timeout are shared by these loops, and closeLocal resets them
 * together.
 */
package fr.cyvevo.cercle.demo.connected

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import org.json.JSONArray
import org.json.JSONObject
import org.matrix.rustcomponents.sdk.Client
import org.matrix.rustcomponents.sdk.Membership
import org.matrix.rustcomponents.sdk.Room
import org.matrix.rustcomponents.sdk.RoomMessageLikeEvent
import org.matrix.rustcomponents.sdk.RoomMessageLikeEventsListener
import org.matrix.rustcomponents.sdk.Session
import org.matrix.rustcomponents.sdk.TaskHandle
import uniffi.matrix_sdk_base.EncryptionState
import uniffi.ruma_events.MessageLikeEventType

/**
 * client and session are read on each use, so a client change between calls is seen. changed gets
 * every new call state, including null.
 */
class CallCoordinator(
    private val client: () -> Client?,
    private val session: () -> Session?,
    private val trusted: () -> Boolean,
    private val changed: (CercleCall?) -> Unit,
    private val failure: (String) -> Unit,
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the other loops and timers.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Maps a room id to its four subscription handles, one per call event type.
     */
    private val watchers = mutableMapOf<String, List<TaskHandle>>()
    /**
     * owner is the client that was active when the listener was made, so receive can drop events
     * that belong to an earlier client.
     */
    private data class Frame(val room: Room, val event: RoomMessageLikeEvent, val owner: Client)
    private val outgoing = Channel<Pair<Room, JSONObject>>(128)
    private val webMessages = Channel<String>(128)
    private val frames = Channel<Frame>(256)
    /**
     * Insertion order lets the trim in receive evict the oldest room|call_id|sender key first.
     */
    private val seenInvites = linkedSetOf<String>()
    /**
     * Client that started or received the current call. The outgoing loop sends nothing once
     * client() is a different instance.
     */
    @Volatile private var activeOwner: Client? = null
    @Volatile var current: CercleCall? = null
        private set
    /**
     * Received invite content. Non-null marks this side as the callee, and config reports it as
     * incoming.
     */
    private var offer: JSONObject? = null
    /**
     * party_id of the remote device, set by the accepted invite or answer. Later events from any
     * other party_id are ignored.
     */
    private var peerParty: String? = null
    private var web: ((String) -> Unit)? = null
    private val pending = ArrayDeque<String>()
    private var timeout: Job? = null

    init {
        // runCatching reports a failed send and keeps the loop running. Messages queued with no
        // activeOwner are dropped without notice.
        scope.launch { for ((room, content) in outgoing) runCatching {
            val owner = activeOwner ?: return@runCatching
            if (owner !== client() || !trusted()) return@runCatching
            room.sendRaw(content.optString("kind").signalType(), content.toString())
        }.onFailure { failure("Le signal d'appel n'a pas pu être envoyé. Vérifie ta connexion.") } }
        scope.launch { for (message in webMessages) processWeb(message) }
        // Errors from receive, such as malformed JSON, are swallowed so that later frames are
        // still handled.
        scope.launch { for (frame in frames) runCatching { receive(frame.room, frame.event, frame.owner) } }
    }

    /**
     * Any kind other than the three listed, including an empty one, is sent as a hangup event.
     */
    private fun String.signalType(): String = when (this) {
        "invite" -> "m.call.invite"
        "answer" -> "m.call.answer"
        "ice" -> "m.call.candidates"
        else -> "m.call.hangup"
    }

    /**
     * Diffs the subscriptions against rooms. Rooms no longer listed lose their handles and new
     * rooms get four listeners. A null client still allows removal but adds nothing.
     */
    @Synchronized
    fun watch(rooms: List<Room>) {
        val visible = rooms.map { it.id() }.toSet()
        watchers.keys.filterNot(visible::contains).toList().forEach {
            watchers.remove(it)?.forEach { handle -> handle.cancel(); handle.destroy() }
        }
        val owner = client() ?: return
        rooms.forEach room@{ room ->
            if (room.id() in watchers) return@room
            watchers[room.id()] = listOf(
                MessageLikeEventType.CallInvite, MessageLikeEventType.CallAnswer,
                MessageLikeEventType.CallCandidates, MessageLikeEventType.CallHangup,
            ).map { type -> room.subscribeToMessageLikeEvents(type, object : RoomMessageLikeEventsListener {
                override fun onEvent(event: RoomMessageLikeEvent) {
                    // trySend drops the event once 256 frames are waiting.
                    if (client() === owner) frames.trySend(Frame(room, event, owner))
                }
            }) }
        }
    }

    private suspend fun allowed(room: Room): Boolean {
        val info = room.roomInfo()
        // isPublic == false rejects a null value. Exactly two joined members and no invites are
        // required.
        return trusted() && info.membership == Membership.JOINED && info.isPublic == false &&
            info.encryptionState == EncryptionState.ENCRYPTED &&
            info.joinedMembersCount == 2uL && info.invitedMembersCount == 0uL
    }

    /**
     * Only prepares the call. Errors go to failure, and no invite is sent until the web side
     * produces one through fromWeb.
     */
    fun start(roomId: String, video: Boolean) {
        scope.launch {
            try {
                check(current == null) { "Un appel est déjà en cours." }
                val sdk = checkNotNull(client())
                val room = checkNotNull(sdk.getRoom(roomId))
                require(allowed(room)) { "Les appels nécessitent une discussion privée chiffrée avec deux personnes présentes." }
                // single() throws unless exactly one other active human member exists.
                val peer = room.activeHumanMemberIds().filter { it != sdk.userId() }.single()
                activeOwner = sdk
                offer = null
                peerParty = null
                set(CercleCall(UUID.randomUUID().toString(), roomId, peer, video,
                    false, "Préparation de l'appel"))
                scheduleTimeout()
            } catch (error: Throwable) { failure(error.message ?: "Impossible de préparer l'appel.") }
        }
    }

    private suspend fun receive(room: Room, event: RoomMessageLikeEvent, owner: Client) {
        if (client() !== owner || event.sender == owner.userId() ||
            !EventAuthenticity.accepts(event.sender, event.encryptionInfo) || !allowed(room) ||
            event.sender !in room.activeHumanMemberIds()) return
        // Length is checked before parsing to bound the work.
        if (event.contentJson.length > 100_000) return
        val content = JSONObject(event.contentJson)
        // version passes as the number 1 or the string "1", but 1.0 fails. call_id must be 16 to
        // 64 letters, digits or hyphens.
        if (content.opt("version")?.toString() != "1" ||
            !content.optString("call_id").matches(Regex("[a-zA-Z0-9-]{16,64}"))) return
        val age = System.currentTimeMillis() - event.timestamp.toLong()
        // Accepts events from 30 s in the future up to 90 s old. A timestamp 100 s in the past
        // gives age 100_000 and is dropped.
        if (age !in -30_000L..90_000L) return
        val kind = when (event.eventType) {
            MessageLikeEventType.CallInvite -> "invite"
            MessageLikeEventType.CallAnswer -> "answer"
            MessageLikeEventType.CallCandidates -> "ice"
            MessageLikeEventType.CallHangup -> "hangup"
            else -> return
        }
        content.put("kind", kind)
        val eventParty = content.optString("party_id").takeIf {
            it.isNotBlank() && it.length <= 255
        } ?: return
        if (kind == "invite") {
            // A missing lifetime reads as 0, so any positive age drops the invite. With lifetime
            // 30_000, an invite aged 45_000 is rejected.
            if (age > minOf(60_000L, content.optLong("lifetime"))) return
            val callId = content.optString("call_id")
            // Drop replayed invites
            synchronized(this@CallCoordinator) {
                if (!seenInvites.add("${room.id()}|$callId|${event.sender}")) return
                while (seenInvites.size > 256) seenInvites.remove(seenInvites.first())
            }
            // When both sides call at once, the lower call id wins
            current?.let {
                // An existing call stays, and the invite is ignored, unless the invite has the
                // same peer and room, the call is not connected, and the invite's id sorts no
                // higher. Local "b…" against incoming "a…" closes the local call and accepts "a…".
                if (it.peer != event.sender || it.roomId != room.id() || it.status == "Appel connecté" ||
                    it.id < callId) return
                closeLocal()
            }
            val remoteOffer = content.optJSONObject("offer")?.optString("sdp")
                ?.takeIf { it.length in 20..32_768 && it.startsWith("v=0") }
                ?: return
            // The SDP is copied to the top level so the web side reads it at content.sdp.
            content.put("sdp", remoteOffer)
            activeOwner = owner
            offer = content
            peerParty = eventParty
            // Video is offered when an m=video line has a non-zero port
            val video = Regex("(?m)^m=video (?!0\\s)").containsMatchIn(remoteOffer)
            set(CercleCall(callId, room.id(), event.sender, video, true, "Appel entrant"))
            scheduleTimeout()
            return
        }
        val call = current ?: return
        // Follow-up events must match the current call id, room, sender and owning client.
        if (call.id != content.optString("call_id") || call.roomId != room.id() ||
            call.peer != event.sender || activeOwner !== owner) return
        if (peerParty != null && peerParty != eventParty) return
        if (kind == "hangup") return closeLocal()
        if (kind == "answer") {
            // Only the caller side (no offer) takes an answer, and only the first one.
            if (offer != null || peerParty != null) return
            val remote = content.optJSONObject("answer")?.optString("sdp")
                ?.takeIf { it.length in 20..32_768 && it.startsWith("v=0") } ?: return
            peerParty = eventParty
            content.put("sdp", remote)
        }
        if (kind == "ice") {
            // Candidates are dropped until the peer party is known. At most 16 are allowed, each
            // at most 4096 chars, and each reaches the web as its own ice message.
            if (peerParty == null) return
            val candidates = content.optJSONArray("candidates") ?: return
            if (candidates.length() > 16) return
            repeat(candidates.length()) { index ->
                val candidate = candidates.optJSONObject(index) ?: return@repeat
                if (candidate.toString().length <= 4096) deliver(
                    JSONObject().put("kind", "ice").put("candidate", candidate).toString()
                )
            }
            return
        }
        // Under the lock, attach cannot flush pending while this message is being added.
        synchronized(this) {
            web?.invoke(content.toString()) ?: run { if (pending.size < 128) pending += content.toString() }
        }
    }

    @Synchronized
    private fun deliver(message: String) {
        web?.invoke(message) ?: run { if (pending.size < 128) pending += message }
    }

    /**
     * Changes local status only and sends no signal.
     */
    fun accept() { current?.takeIf(CercleCall::incoming)?.let { set(it.copy(incoming=false, status="Connexion…")) } }

    /**
     * Makes a blocking HTTP request on the caller's thread. Every TURN uri must use turn: or
     * turns: at one fixed host, or require throws.
     */
    fun config(): JSONObject {
        val call = checkNotNull(current)
        val currentSession = checkNotNull(session())
        val response = CercleApi.request(currentSession.homeserverUrl, "/_matrix/client/v3/voip/turnServer",
            token = currentSession.accessToken)
        val uris = response.getJSONArray("uris")
        require(uris.length() > 0) { "Le relais d'appel n'est pas encore configuré sur le serveur." }
        repeat(uris.length()) {
            val value = uris.getString(it)
            require(value.startsWith("turn:turn.relay.example:") ||
                value.startsWith("turns:turn.relay.example:")) { "Relais d'appel inattendu." }
        }
        return JSONObject().put("id", call.id).put("video", call.video)
            .put("incoming", offer != null).put("offer", offer).put("iceServers", JSONArray().put(
                JSONObject().put("urls", uris).put("username", response.getString("username"))
                    .put("credential", response.getString("password"))
            ))
    }

    /**
     * Flushes buffered messages in arrival order before later deliveries, which wait on the same
     * lock.
     */
    @Synchronized fun attach(callback: (String) -> Unit) {
        web = callback
        while (pending.isNotEmpty()) callback(pending.removeFirst())
    }

    @Synchronized fun detach() { web = null }

    fun fromWeb(message: String) {
        // Oversized messages, and messages sent while 128 are already queued, are dropped.
        if (message.length <= 100_000) webMessages.trySend(message)
    }

    private suspend fun processWeb(message: String) {
        try {
            val call = current ?: return
            // A check failure here lands in the catch, which reports the error and closes the
            // call.
            check(activeOwner === client() && trusted())
            val data = JSONObject(message)
            val kind = data.optString("kind")
            if (kind == "status") {
                when (data.optString("value")) {
                    "connected" -> {
                        timeout?.cancel()
                        set(call.copy(status = "Appel connecté"))
                    }
                    "failed" -> end()
                }
                return
            }
            require(kind in setOf("invite", "answer", "ice", "hangup"))
            require(kind !in setOf("invite", "answer") ||
                data.getString("sdp").length in 20..32_768)
            require(kind != "ice" || data.getJSONObject("candidate").toString().length <= 4096)
            // Every outgoing signal carries the call id, the peer as "to", version "1", and this
            // device id as party_id.
            data.put("v", 1).put("call_id", call.id).put("to", call.peer)
                .put("video", call.video).put("version", "1")
                .put("party_id", checkNotNull(session()).deviceId)
            when (kind) {
                "invite" -> data.put("lifetime", 60_000)
                    .put("offer", JSONObject().put("type", "offer").put("sdp", data.getString("sdp")))
                "answer" -> data.put("answer", JSONObject().put("type", "answer").put("sdp", data.getString("sdp")))
                "ice" -> data.put("candidates", JSONArray().put(data.getJSONObject("candidate")))
                "hangup" -> data.put("reason", "user_hangup")
            }
            // The top-level sdp is removed after being nested under offer or answer.
            if (kind == "invite" || kind == "answer") data.remove("sdp")
            val room = checkNotNull(client()?.getRoom(call.roomId))
            require(allowed(room))
            // send suspends while 128 signals are already waiting.
            outgoing.send(room to data)
            if (kind == "invite") set(call.copy(status = "Sonnerie…"))
            if (kind == "hangup") {
                delay(500)
                closeLocal()
            }
        } catch (_: Throwable) {
            failure("L'appel a été interrompu. Réessaie après avoir vérifié la connexion.")
            closeLocal()
        }
    }

    fun end() {
        val call = current ?: return
        // The hangup goes through the web path, so processWeb sends it to the peer. After 1.5 s
        // the call is closed if it is still the same one.
        fromWeb(JSONObject().put("kind", "hangup").toString())
        scope.launch {
            delay(1_500)
            if (current?.id == call.id) closeLocal()
        }
    }

    private fun scheduleTimeout() {
        timeout?.cancel()
        val id = current?.id
        // After 60 s the same call is ended unless a "connected" status has cancelled this job or
        // another call has replaced it.
        timeout = scope.launch {
            delay(60_000)
            if (current?.id == id) end()
        }
    }

    @Synchronized private fun set(call: CercleCall?) {
        current = call
        // changed runs while the lock is held.
        changed(call)
    }

    @Synchronized private fun closeLocal() {
        timeout?.cancel()
        timeout = null
        // Tells the web side to hang up before detaching it. activeOwner is kept.
        web?.invoke("""{"kind":"hangup"}""")
        web = null
        pending.clear()
        offer = null
        peerParty = null
        set(null)
    }

    /**
     * Full reset: besides the call, it drops activeOwner, every room subscription and the record
     * of seen invites.
     */
    @Synchronized fun clear() {
        closeLocal()
        activeOwner = null
        watchers.values.flatten().forEach { it.cancel(); it.destroy() }
        watchers.clear()
        seenInvites.clear()
    }
}
