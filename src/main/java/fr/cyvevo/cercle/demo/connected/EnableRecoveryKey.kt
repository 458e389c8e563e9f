/*
 * Turns on key recovery without a passphrase and without waiting for backup uploads, returning the
 * string from enableRecovery and ignoring progress updates.
 */
package fr.cyvevo.cercle.demo.connected

import org.matrix.rustcomponents.sdk.EnableRecoveryProgress
import org.matrix.rustcomponents.sdk.EnableRecoveryProgressListener
import org.matrix.rustcomponents.sdk.Encryption

suspend fun enableRecoveryKey(encryption: Encryption): String = encryption.enableRecovery(
    waitForBackupsToUpload = false,
    passphrase = null,
    progressListener = object : EnableRecoveryProgressListener {
        override fun onUpdate(status: EnableRecoveryProgress) = Unit
    },
)
