/*
 * Folds timeline diffs from the SDK into the engine's shared UI state as the current room's
 * message list. Each listener is bound to the engine generation and room id it was created for.
 * Diffs that arrive after the generation has moved on are dropped, so a replaced timeline cannot
 * overwrite newer messages.
 */
package fr.cyvevo.cercle.demo.connected

import kotlinx.coroutines.flow.update
import org.matrix.rustcomponents.sdk.TimelineDiff
import org.matrix.rustcomponents.sdk.TimelineListener

internal class OpenInternalTimelineListener(
    private val engine: MatrixEngine,
    private val generation: Long,
    private val currentProjection: SdkTimelineProjection,
    private val roomId: String
) : TimelineListener {

    override fun onUpdate(diff: List<TimelineDiff>) {
        // Ignore updates from a timeline that has since been replaced
        if (engine.generation != generation) return

        try {
            val projected = currentProjection.apply(diff)

            engine.mutable.update { state ->
                if (engine.generation == generation && state.roomId == roomId) {
                    state.copy(messages = projected)
                } else {
                    state
                }
            }
        } catch (_: Exception) {
            engine.mutable.update { state ->
                state.copy(
                    error = "L’affichage de la discussion doit être rechargé. Ferme et rouvre la discussion."
                )
            }
        }
    }
}
