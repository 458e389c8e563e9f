package org.matrix.rustcomponents.sdk

/**
 * Receives the progress of the room keys upload while waiting for it to settle.
 */
interface BackupSteadyStateListener {
    /**
     * status is never null; only Uploading carries counts, the other states carry no data.
     */
    fun onUpdate(status: BackupUploadState)

    companion object
}
