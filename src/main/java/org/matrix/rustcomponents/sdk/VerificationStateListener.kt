package org.matrix.rustcomponents.sdk

/**
 * Receives each change of this device's verification state.
 */
interface VerificationStateListener {
    /**
     * Receives only the new state; the previous value is not passed.
     */
    fun onUpdate(status: VerificationState)

    companion object
}
