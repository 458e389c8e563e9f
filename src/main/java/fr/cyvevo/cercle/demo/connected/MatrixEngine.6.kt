package fr.cyvevo.cercle.demo.connected

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.Membership
import org.gallarel.rustcomponents.sdk.Room
import org.gallarel.rustcomponents.sdk.SendTarget
import org.gallarel.rustcomponents.sdk.SyncService
import org.gallarel.rustcomponents.sdk.TaskHandle
import org.gallarel.rustcomponents.sdk.Timeline
import org.gallarel.rustcomponents.sdk.TimelineDiff
import org.gallarel.rustcomponents.sdk.TimelineListener

class MatrixEngine {
    private var active: Room? = null
    @Volatile
    private var client: Client? = null
    @Volatile
    private var generation = 0L
    private var sync: SyncService? = null
    private var timeline: Timeline? = null
    private var timelineHandle: TaskHandle? = null
    private val mutable = MutableStateFlow(CercleState())
    val state: StateFlow<CercleState> = mutable
    private var projection = SdkTimelineProjection()

    /**
     * Tears down any previously open room first, so only one room's subscription, timeline and
     * listener exist at a time.
     */
    private suspend fun openInternal(id: String) {
        closeInternal()
        val room = checkNotNull(client?.getRoom(id))
        // Only joined rooms can be opened; other memberships fail here before any state changes
        // beyond the earlier close.
        require(room.membership() == Membership.JOINED)
        active = room
        sync?.roomListService()?.setRoomSubscriptions(listOf(id))
        val createdTimeline = room.timeline()
        timeline = createdTimeline
        // Bumping the generation here makes updates still queued from the previous timeline's
        // listener fail the current-generation check and be dropped.
        generation += 1
        val openedGeneration = generation
        // Each opened room gets a fresh projection; the listener captures this instance so a later
        // room cannot feed diffs into it.
        val openedProjection = SdkTimelineProjection()
        projection = openedProjection
        mutable.update {
            it.copy(
                activeRoomId = id,
                activeRoomName = room.roomInfo().displayName ?: id,
                messages = emptyList(),
            )
        }
        // Updates are only published while this room's generation is still the current one.
        val listener = object : TimelineListener {
            override fun onUpdate(diff: List<TimelineDiff>) {
                launchBackground("Le salon n’a pas pu être chargé.") {
                    val messages = diff
                        .foldIndexed(openedProjection.snapshot) { index, current, item ->
                            openedProjection.apply(index.toUInt(), item, current)
                        }
                        .let(openedProjection::decorate)
                    publishIfCurrent(openedGeneration, id, messages)
                }
            }
        }
        timelineHandle = createdTimeline.addListener(listener)
        refreshGate()
    }

    fun closeRoom() {
        launchAction("Impossible de fermer la discussion.") { closeInternal() }
    }

    private fun closeInternal() {
        // Incremented before teardown so any in-flight listener work for the closing room stops
        // publishing even if a later step throws.
        generation += 1
        active?.let { sync?.roomListService()?.removeRoomSubscriptions(listOf(it.id())) }
        // The listener task is cancelled before the timeline is destroyed, so no update arrives
        // for a destroyed timeline.
        timelineHandle?.cancel()
        timelineHandle?.destroy()
        timelineHandle = null
        timeline?.destroy()
        timeline = null
        active = null
        mutable.update {
            it.copy(
                activeRoomId = null,
                activeRoomName = "",
                messages = emptyList(),
                loading = false,
            )
        }
    }

    fun send(expectedRoomId: String, text: String, onQueued: () -> Unit = {}) {
        launchAction(
            "Le message n’a pas pu être ajouté à la file d’envoi. Vérifie la connexion et la rubrique Sécurité.",
        ) { sendAction(text, this, expectedRoomId, onQueued) }
    }

    fun retryDecryption() {
        launchAction("Le déchiffrement n’a pas pu être relancé.") {
            timeline?.retryDecryption(projection.sessionsToRetry())
        }
    }

    fun paginate() {
        launchAction("L’historique n’a pas pu être chargé.") {
            timeline?.paginateBackwards(30u)
        }
    }

    fun retryFailed() {
        launchAction("Certains messages n’ont pas pu être renvoyés.") {
            // Every failed message is resent before the send queues are re-enabled.
            projection.failedIds().forEach { timeline?.retrySend(it, SendTarget.Event) }
            client?.enableAllSendQueues(true)
        }
    }

}
