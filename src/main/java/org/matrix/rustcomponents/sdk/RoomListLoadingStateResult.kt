package org.matrix.rustcomponents.sdk

// The loading state now, and the TaskHandle of the subscription that reports its changes.
data class RoomListLoadingStateResult (
    var state: RoomListLoadingState,
    var stateStream: TaskHandle) : Disposable {

    /**
     * Hands both fields to Disposable.destroy, including the stateStream TaskHandle.
     */
    override fun destroy() {
        Disposable.destroy(state, stateStream)
    }

    companion object
}
