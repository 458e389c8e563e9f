package org.matrix.rustcomponents.sdk

/**
 * How the homeserver wants the user to authenticate a cross-signing reset.
 */
sealed class CrossSigningResetAuthType {
    /**
     * Uiaa carries the information needed to answer the homeserver's interactive authentication
     * challenge.
     */
    data class Uiaa(val info: UiaaCrossSigningResetInfo) : CrossSigningResetAuthType() { companion object }

    data class OAuth(val approvalUrl: String) : CrossSigningResetAuthType() { companion object }

    companion object
}
