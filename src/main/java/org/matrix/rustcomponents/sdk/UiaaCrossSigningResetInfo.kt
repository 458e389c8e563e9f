package org.matrix.rustcomponents.sdk

/**
 * The user-interactive authentication session required to reset cross-signing.
 */
data class UiaaCrossSigningResetInfo(
    var session: String,
) {
    /**
     * An empty companion lets extension functions be attached to the type itself.
     */
    companion object
}
