/*
 * Callback that receives a batch of ThreadListUpdate entries per call.
 */
package org.matrix.rustcomponents.sdk

interface ThreadListEntriesListener {
    fun onUpdate(diff: List<ThreadListUpdate>)

    companion object
}
