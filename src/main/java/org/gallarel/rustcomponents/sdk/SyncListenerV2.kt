package org.gallarel.rustcomponents.sdk

interface SyncListenerV2 {
    fun onUpdate(response: SyncResponseV2)

    companion object
}
