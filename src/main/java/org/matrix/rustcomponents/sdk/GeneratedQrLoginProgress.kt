/*
 * Steps without data are singletons. QrReady, QrScanned and WaitingForToken carry, in turn, the QR
 * data, a check-code sender and a user code.
 */
package org.matrix.rustcomponents.sdk

/**
 * Progress of a login where this device shows the QR code.
 */
sealed class GeneratedQrLoginProgress {
    object Starting : GeneratedQrLoginProgress()

    data class QrReady(val qrCode: QrCodeData) : GeneratedQrLoginProgress() { companion object }

    data class QrScanned(val checkCodeSender: CheckCodeSender) : GeneratedQrLoginProgress() { companion object }

    data class WaitingForToken(val userCode: String) : GeneratedQrLoginProgress() { companion object }

    object SyncingSecrets : GeneratedQrLoginProgress()

    object Done : GeneratedQrLoginProgress()

    companion object
}
