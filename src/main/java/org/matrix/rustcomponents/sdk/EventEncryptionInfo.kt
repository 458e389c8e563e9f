package org.matrix.rustcomponents.sdk

/**
 * Who sent an encrypted event, from which session, and how far it can be trusted.
 */
data class EventEncryptionInfo(
    var senderId: String,
    var senderDeviceId: String?,
    var senderCurve25519Key: String?,
    var sessionId: String?,
    var shieldState: ShieldState,
    var shieldStateStrict: ShieldState,
) {
    /**
     * Empty, but lets extension functions be declared on EventEncryptionInfo.Companion.
     */
    companion object
}
