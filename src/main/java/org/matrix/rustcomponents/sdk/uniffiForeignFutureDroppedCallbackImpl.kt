/*
 * Forgets the handle of a dropped foreign future and cancels its coroutine if it has not finished.
 */
package org.matrix.rustcomponents.sdk

internal object uniffiForeignFutureDroppedCallbackImpl: UniffiForeignFutureDroppedCallback {
    override fun callback(handle: Long) {
        val job = uniffiForeignFutureHandleMap.remove(handle)
        if (!job.isCompleted) {
            job.cancel()
        }
    }
}
