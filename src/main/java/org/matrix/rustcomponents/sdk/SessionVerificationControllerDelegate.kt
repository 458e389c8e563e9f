package org.matrix.rustcomponents.sdk

/**
 * Receives the steps of a verification flow run by a SessionVerificationController.
 */
interface SessionVerificationControllerDelegate {
    /**
     * Only didReceiveVerificationRequest and didReceiveVerificationData carry data; the rest are
     * plain notifications.
     */
    fun didReceiveVerificationRequest(details: SessionVerificationRequestDetails)

    fun didAcceptVerificationRequest()

    fun didStartSasVerification()

    fun didReceiveVerificationData(data: SessionVerificationData)

    fun didFail()

    fun didCancel()

    fun didFinish()

    companion object
}
