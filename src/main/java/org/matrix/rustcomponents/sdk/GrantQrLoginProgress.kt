package org.matrix.rustcomponents.sdk

/**
 * Progress states reported while granting a QR login to another device; variants holding values
 * must be released through destroy when no longer needed.
 */
sealed class GrantQrLoginProgress : Disposable {
    
    /**
     * The process is starting.
     */
    object Starting : GrantQrLoginProgress()
    
    /**
     * A secure channel is being established, and a check code is available.
     */
    data class EstablishingSecureChannel(
        val checkCode: UByte, 
        val checkCodeString: String
    ) : GrantQrLoginProgress() {
        /**
         * Empty companion lets extension functions attach to this type.
         */
        companion object
    }
    
    /**
     * Waiting for the other device to complete authentication at the verification URI.
     */
    data class WaitingForAuth(
        val verificationUri: String,
        val continuationSender: ContinuationMessageSender
    ) : GrantQrLoginProgress() {
        companion object
    }
    
    /**
     * Secrets are being synced for the other device.
     */
    object SyncingSecrets : GrantQrLoginProgress()
    
    /**
     * The process is done.
     */
    object Done : GrantQrLoginProgress()
    
    /**
     * Only EstablishingSecureChannel and WaitingForAuth carry fields, so only they forward
     * destruction; the object variants hold nothing to release.
     */
    override fun destroy() = when (this) {
        is Starting -> {}
        is Done -> {}
        is EstablishingSecureChannel -> Disposable.destroy(checkCode, checkCodeString)
        is SyncingSecrets -> {}
        is WaitingForAuth -> Disposable.destroy(verificationUri, continuationSender)
    }

    companion object
}
