package org.matrix.rustcomponents.sdk

/**
 * Progress of granting a login to another device, with this device showing the QR code.
 */
sealed class GrantGeneratedQrLoginProgress {
    /**
     * Starting, SyncingSecrets and Done are singletons holding no data.
     */
    object Starting : GrantGeneratedQrLoginProgress()

    data class QrReady(val qrCode: QrCodeData) : GrantGeneratedQrLoginProgress() { companion object }

    data class QrScanned(val checkCodeSender: CheckCodeSender) : GrantGeneratedQrLoginProgress() { companion object }

    /**
     * WaitingForAuth is the only state with two fields: a URI string and a sender object.
     */
    data class WaitingForAuth(
        val verificationUri: String,
        val continuationSender: ContinuationMessageSender,
    ) : GrantGeneratedQrLoginProgress() { companion object }

    object SyncingSecrets : GrantGeneratedQrLoginProgress()

    object Done : GrantGeneratedQrLoginProgress()

    companion object
}
