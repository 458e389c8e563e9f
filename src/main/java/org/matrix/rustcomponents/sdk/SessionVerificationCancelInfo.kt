package org.matrix.rustcomponents.sdk

/**
 * Why a verification was cancelled, and by whom.
 */
data class SessionVerificationCancelInfo(
    var reason: String,
    var cancelCode: String,
    var cancelledByUs: Boolean,
) {
    /**
     * An empty companion still lets extension functions be declared on
     * SessionVerificationCancelInfo.Companion.
     */
    companion object
}
