package fr.cyvevo.cercle.demo.connected

import kotlinx.coroutines.flow.FlowCollector

/**
 * Pushes every state change to the activity's `display`.
 */
internal class OnStartCollector(private val activity: ConnectedActivity) : FlowCollector<CercleState> {
    /**
     * Every emitted state goes straight to display, in order, unfiltered.
     */
    override suspend fun emit(state: CercleState) {
        activity.display(state)
    }
}
