package org.matrix.rustcomponents.sdk

/**
 * Receives each step of granting a login, with this device showing the QR code.
 */
interface GrantGeneratedQrLoginProgressListener {
    fun onUpdate(state: GrantGeneratedQrLoginProgress)

    /**
     * Empty companion, so extension functions can be declared on this listener type.
     */
    companion object
}
