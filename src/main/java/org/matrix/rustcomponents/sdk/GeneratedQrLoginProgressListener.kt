package org.matrix.rustcomponents.sdk

/**
 * Receives each step of a login where this device shows the QR code.
 */
interface GeneratedQrLoginProgressListener {
    /**
     * Takes the new state; the three object states carry no data.
     */
    fun onUpdate(state: GeneratedQrLoginProgress)

    companion object
}
