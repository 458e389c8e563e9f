package org.matrix.rustcomponents.sdk

/**
 * Whether recovery (secret storage plus key backup) is set up for the account.
 */
enum class RecoveryState {
    UNKNOWN,
    ENABLED,
    DISABLED,
    INCOMPLETE,
    /**
     * The semicolon ends the entries so the companion object can follow.
     */
    ;
    companion object
}
