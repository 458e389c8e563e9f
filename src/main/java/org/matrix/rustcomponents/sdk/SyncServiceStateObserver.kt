/*
 * Callback that receives each SyncServiceState the sync service reports.
 */
package org.matrix.rustcomponents.sdk

interface SyncServiceStateObserver {
    fun onUpdate(state: SyncServiceState)

    companion object
}
