/*
 * Callback that receives TransmissionProgress values through transmissionProgress.
 */
package org.matrix.rustcomponents.sdk

interface ProgressWatcher {
    fun transmissionProgress(progress: TransmissionProgress)

    companion object
}
