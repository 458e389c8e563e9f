/*
 * States a QR code login can report: starting, setting up a secure channel with a check code,
 * waiting with a user code, syncing secrets, and done.
 */
package org.matrix.rustcomponents.sdk

sealed class QrLoginProgress {
    object Starting: QrLoginProgress()
    
    data class EstablishingSecureChannel(
        val checkCode: kotlin.UByte, 
        val checkCodeString: kotlin.String) : QrLoginProgress() {
        companion object
    }
    
    data class WaitingForToken(
        val userCode: kotlin.String) : QrLoginProgress() {
        companion object
    }
    
    object SyncingSecrets: QrLoginProgress()
    
    object Done: QrLoginProgress()
    
    companion object
}
