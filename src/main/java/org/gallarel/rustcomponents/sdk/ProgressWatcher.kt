package org.gallarel.rustcomponents.sdk

interface ProgressWatcher {
    fun transmissionProgress(progress: TransmissionProgress)

    companion object
}
