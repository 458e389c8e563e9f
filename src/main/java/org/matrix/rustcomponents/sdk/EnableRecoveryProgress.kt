/*
 * Every stage is a plain object except BackingUp, which carries two counts, and Done, which holds
 * the recovery key string.
 */
package org.matrix.rustcomponents.sdk

/**
 * Steps reported while recovery is being enabled.
 */
sealed class EnableRecoveryProgress {
    object Starting : EnableRecoveryProgress()

    object CreatingBackup : EnableRecoveryProgress()

    object CreatingRecoveryKey : EnableRecoveryProgress()

    /**
     * Both counts are unsigned 32-bit; for example, 30 of 120 means backedUpCount 30 and
     * totalCount 120.
     */
    data class BackingUp(
        val backedUpCount: UInt,
        val totalCount: UInt,
    ) : EnableRecoveryProgress() {
        companion object
    }

    object RoomKeyUploadError : EnableRecoveryProgress()

    data class Done(
        val recoveryKey: String,
    ) : EnableRecoveryProgress() {
        companion object
    }

    companion object
}
