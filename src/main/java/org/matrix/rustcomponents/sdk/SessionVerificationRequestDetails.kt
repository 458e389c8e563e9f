package org.matrix.rustcomponents.sdk

/**
 * An incoming verification request: who sends it, from which device, and its flow id.
 */
data class SessionVerificationRequestDetails(
    var senderProfile: UserProfile,
    var flowId: String,
    var deviceId: String,
    var deviceDisplayName: String?,
    var firstSeenTimestamp: ULong,
) {
    /**
     * An empty companion still lets extension functions be declared on
     * SessionVerificationRequestDetails.Companion.
     */
    companion object
}
