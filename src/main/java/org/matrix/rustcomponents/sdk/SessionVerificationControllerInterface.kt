/*
 * Eight operations are suspend functions and must be called from a coroutine; requestCancelInfo,
 * sasCancelInfo and setDelegate are plain calls.
 */
package org.matrix.rustcomponents.sdk

/**
 * Runs the verification flows of this session, with events delivered to the delegate.
 */
interface SessionVerificationControllerInterface {
    suspend fun acceptVerificationRequest()

    suspend fun acknowledgeVerificationRequest(senderId: String, flowId: String)

    suspend fun approveVerification()

    suspend fun cancelVerification()

    suspend fun declineVerification()

    /**
     * Both cancel-info getters may return null, and setDelegate also accepts null.
     */
    fun requestCancelInfo(): SessionVerificationCancelInfo?

    suspend fun requestDeviceVerification()

    suspend fun requestUserVerification(userId: String)

    fun sasCancelInfo(): SessionVerificationCancelInfo?

    fun setDelegate(delegate: SessionVerificationControllerDelegate?)

    suspend fun startSasVerification()

    companion object
}
