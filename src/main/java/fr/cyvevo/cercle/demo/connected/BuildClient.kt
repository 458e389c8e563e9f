/*
 * Builds the Matrix FFI client for one homeserver, with its state in an encrypted SQLite store
 * under base. The passed delegate handles saving and restoring the session. The crypto options
 * turn on cross-signing and backups automatically, require cross-signed trust when decrypting, and
 * download backup keys only after a decryption failure.
 */
package fr.cyvevo.cercle.demo.connected

import java.io.File

import org.matrix.rustcomponents.sdk.Client
import org.matrix.rustcomponents.sdk.ClientBuilder
import org.matrix.rustcomponents.sdk.ClientSessionDelegate
import org.matrix.rustcomponents.sdk.SlidingSyncVersionBuilder
import org.matrix.rustcomponents.sdk.SqliteStoreBuilder

import uniffi.matrix_sdk.BackupDownloadStrategy
import uniffi.matrix_sdk_crypto.CollectStrategy
import uniffi.matrix_sdk_crypto.DecryptionSettings
import uniffi.matrix_sdk_crypto.TrustRequirement

/** Construit le client FFI avec un stockage SQLite chiffré sous [base]. */
internal suspend fun buildClient(
    server: String,
    base: File,
    key: ByteArray,
    delegate: ClientSessionDelegate
): Client {
    // Both store paths come from base, so each base directory holds its own store, encrypted with
    // key.
    val store = SqliteStoreBuilder(File(base, "data").path, File(base, "cache").path)
        .key(key)
    // Sliding sync support is discovered from the server in native mode, and room history is not
    // shared when inviting.
    return ClientBuilder()
        .homeserverUrl(server)
        .sqliteStore(store)
        .setSessionDelegate(delegate)
        .slidingSyncVersionBuilder(SlidingSyncVersionBuilder.DISCOVER_NATIVE)
        .autoEnableCrossSigning(true)
        .autoEnableBackups(true)
        .backupDownloadStrategy(BackupDownloadStrategy.AFTER_DECRYPTION_FAILURE)
        .decryptionSettings(DecryptionSettings(TrustRequirement.CROSS_SIGNED))
        .roomKeyRecipientStrategy(CollectStrategy.IDENTITY_BASED_STRATEGY)
        .enableShareHistoryOnInvite(false)
        .userAgent("Cercle/0.3.0-alpha Android")
        .build()
}
