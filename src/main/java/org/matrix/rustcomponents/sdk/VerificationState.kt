package org.matrix.rustcomponents.sdk

/**
 * Verification state of this device, as seen through cross-signing.
 */
enum class VerificationState {
    /**
     * UNKNOWN is a distinct state and should not be read as UNVERIFIED.
     */
    UNKNOWN,
    VERIFIED,
    UNVERIFIED,
    ;
    companion object
}
