package fr.cyvevo.cercle.demo.connected

import org.gallarel.rustcomponents.sdk.EnableRecoveryProgress
import org.gallarel.rustcomponents.sdk.EnableRecoveryProgressListener
import org.gallarel.rustcomponents.sdk.Encryption

/**
 * Returns the recovery key without waiting for backups to upload, and ignores progress updates.
 */
suspend fun enableRecoveryKey(encryption: Encryption): String = encryption.enableRecovery(
    waitForBackupsToUpload = false,
    passphrase = null,
    progressListener = object : EnableRecoveryProgressListener {
        override fun onUpdate(status: EnableRecoveryProgress) = Unit
    },
)
