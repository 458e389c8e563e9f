package org.matrix.rustcomponents.sdk

/**
 * Receives each step while recovery is being enabled.
 */
interface EnableRecoveryProgressListener {
    fun onUpdate(status: EnableRecoveryProgress)

    /**
     * Empty, so extensions can be declared on the listener type itself.
     */
    companion object
}
