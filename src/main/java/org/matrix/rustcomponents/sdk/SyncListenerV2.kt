/*
 * Callback with one method that receives each SyncResponseV2 update.
 */
package org.matrix.rustcomponents.sdk

interface SyncListenerV2 {
    fun onUpdate(response: SyncResponseV2)

    companion object
}
