package org.matrix.rustcomponents.sdk

/**
 * Receives each change of the room key backup state.
 */
interface BackupStateListener {
    /**
     * status is a non-null BackupState; implementations never receive null.
     */
    fun onUpdate(status: BackupState)

    companion object
}
