package org.gallarel.rustcomponents.sdk

interface SyncServiceStateObserver {
    fun onUpdate(state: SyncServiceState)

    companion object
}
