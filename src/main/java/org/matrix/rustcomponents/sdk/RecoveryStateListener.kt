package org.matrix.rustcomponents.sdk

/**
 * Receives each change of the recovery state.
 */
interface RecoveryStateListener {
    /**
     * Implementations receive only the new status, never a previous state to compare.
     */
    fun onUpdate(status: RecoveryState)

    companion object
}
