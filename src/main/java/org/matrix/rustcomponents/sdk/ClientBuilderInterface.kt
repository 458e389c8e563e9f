/*
 * Declares the configuration calls of a client builder: each setter returns ClientBuilder so
 * settings can be chained, and the suspend build call turns them into a Client. Types from the
 * matrix_sdk, matrix_sdk_base and matrix_sdk_crypto bindings are taken directly for backup
 * downloads, direct-message rooms, room key recipients and decryption.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk.BackupDownloadStrategy
import uniffi.matrix_sdk_base.DmRoomDefinition
import uniffi.matrix_sdk_crypto.CollectStrategy
import uniffi.matrix_sdk_crypto.DecryptionSettings

/**
 * Each setter returns the builder to chain; build() makes the Client.
 */
interface ClientBuilderInterface {
    fun `addRootCertificates`(`certificates`: List<kotlin.ByteArray>): ClientBuilder

    fun `autoEnableBackups`(`autoEnableBackups`: Boolean): ClientBuilder

    fun `autoEnableCrossSigning`(`autoEnableCrossSigning`: Boolean): ClientBuilder

    fun `backupDownloadStrategy`(`backupDownloadStrategy`: BackupDownloadStrategy): ClientBuilder

    /**
     * The only suspend member and the only one that returns a Client; all the others only
     * configure.
     */
    suspend fun `build`(): Client

    fun `crossProcessLockConfig`(`crossProcessLockConfig`: CrossProcessLockConfig): ClientBuilder

    fun `decryptionSettings`(`decryptionSettings`: DecryptionSettings): ClientBuilder

    /**
     * These three take no argument: calling one turns that behavior off, and this interface has no
     * call that turns it back on.
     */
    fun `disableAutomaticTokenRefresh`(): ClientBuilder

    fun `disableBuiltInRootCertificates`(): ClientBuilder

    fun `disableSslVerification`(): ClientBuilder

    fun `disableWellKnownLookup`(`disableWellKnownLookup`: Boolean): ClientBuilder

    fun `dmRoomDefinition`(`dmRoomDefinition`: DmRoomDefinition): ClientBuilder

    fun `enableAutomaticBackPagination`(`enableAutomaticBackPagination`: Boolean): ClientBuilder

    fun `enableShareHistoryOnInvite`(`enableShareHistoryOnInvite`: Boolean): ClientBuilder

    /**
     * One of four ways to name the server: a homeserver URL, a server name, a server name taken
     * from a user ID, or a single string that may be either a name or a URL.
     */
    fun `homeserverUrl`(`url`: kotlin.String): ClientBuilder

    fun `inMemoryStore`(): ClientBuilder

    fun `proxy`(`url`: kotlin.String): ClientBuilder

    fun `requestConfig`(`config`: RequestConfig): ClientBuilder

    fun `roomKeyRecipientStrategy`(`strategy`: CollectStrategy): ClientBuilder

    fun `serverName`(`serverName`: kotlin.String): ClientBuilder

    fun `serverNameFromUserId`(`userId`: kotlin.String): ClientBuilder

    fun `serverNameOrHomeserverUrl`(`serverNameOrUrl`: kotlin.String): ClientBuilder

    /**
     * Takes separate paths for data and for cache.
     */
    fun `sessionPaths`(`dataPath`: kotlin.String, `cachePath`: kotlin.String): ClientBuilder

    fun `setSessionDelegate`(`sessionDelegate`: ClientSessionDelegate): ClientBuilder

    fun `slidingSyncVersionBuilder`(`versionBuilder`: SlidingSyncVersionBuilder): ClientBuilder

    fun `sqliteStore`(`config`: SqliteStoreBuilder): ClientBuilder

    fun `systemIsMemoryConstrained`(): ClientBuilder

    /**
     * Takes two separate flags, one for threads and one for thread subscriptions.
     */
    fun `threadsEnabled`(`enabled`: Boolean, `threadSubscriptions`: Boolean): ClientBuilder

    fun `userAgent`(`userAgent`: kotlin.String): ClientBuilder

    fun `withRawX509Signer`(`x509Sign`: RawX509Signer): ClientBuilder

    fun `withRawX509Verifier`(`x509Verify`: RawX509Verifier): ClientBuilder

    /**
     * The key is nullable, so the search index store can be set up without one.
     */
    fun `withSearchIndexStore`(`path`: kotlin.String, `key`: kotlin.String?): ClientBuilder

    companion object
}
