package org.matrix.rustcomponents.sdk

/**
 * The Encryption object allows us to manage various Encryption related tasks,
 * it is used as an namespace to call functions on.
 *
 * To get the `Encryption` object call the `encryption()` method on the [`Client`].
 */
public interface EncryptionInterface {
    
    /**
     * Check if a backup exists on the server.
     */
    suspend fun backupExistsOnServer(): Boolean
    
    /**
     * Get the current [BackupState].
     */
    fun backupState(): BackupState
    
    /**
     * Listen to changes to the [`BackupState`] of the [`Encryption`].
     *
     * The given listener will be called to report on changes to the
     * [`BackupState`].
     */
    fun backupStateListener(`listener`: BackupStateListener): TaskHandle
    
    /**
     * Creates a dehydrated device with the given display name, using the pickle key for its stored
     * state, and returns a string result.
     */
    suspend fun createDehydratedDevice(`displayName`: String, `pickleKey`: String): String
    
    /**
     * Get the Curve25519 key of the current device.
     */
    suspend fun curve25519Key(): String
    
    /**
     * Listen for changes in the dehydrated device event.
     *
     * This fires when a dehydrated device exists on the account but could not
     * be found on the device, or when an existing dehydrated device is
     * deleted from the server.
     */
    fun dehydratedDeviceEventListener(`listener`: DehydratedDeviceEventListener): TaskHandle
    
    /**
     * Deletes the dehydrated device, the counterpart of createDehydratedDevice.
     */
    suspend fun deleteDehydratedDevice()
    
    /**
     * Disable recovery and backup for this user.
     */
    suspend fun disableRecovery()
    
    /**
     * Get the Ed25519 key of the current device.
     */
    suspend fun ed25519Key(): String
    
    /**
     * Enables backups for the current user if it is not yet done.
     */
    suspend fun enableBackups()
    
    /**
     * Enable recovery for the current account This will implicitly create
     * a recovery key and store it locally on disk and remotely as a
     * [m.secret_storage.key.default], and it will backup all megolm keys and store them,
     * encrypted by the recovery key, as a [`m.megolm_backup.v1`] in the user's
     * account data.
     * In the background we'll create a backup version, enable backups and upload all room
     * keys to this new backup version.
     *
     *
     * Note:
     * Since this method might upload a lot of room keys it's always recommended to
     * run this behind a foreground service.
     *
     *   - `wait_for_backups_to_upload` - Make this method wait for the backups to have
     *   been created and uploaded.
     *   - `passphrase` - The passphrase we should use to encrypt the recovery key with. If
     *   set to `None` a passphrase will be generated for you
     *   - `progress_listener` - A callback that can be used to listen for the progress of the backup upload.
     * callback will be called for each step.
     *   Returns the recovery key.
     */
    suspend fun enableRecovery(`waitForBackupsToUpload`: Boolean, `passphrase`: String?, `progressListener`: EnableRecoveryProgressListener): String
    
    /**
     * Does my user have any cross-signed devices which can be used to verify
     * another device against (before the current device is cross-signed)?
     *
     * This API is useful to determine whether, from another device, I can verify
     * the current device.
     *
     * For instance, as a logged-in Android user on your laptop, it checks
     * whether you have already verified your mobile phone.
     *
     * If the current device is already cross-signed and there is no prospect
     * of another user's device being verified (such as from another user), the
     * result is not useful.
     *
     * If the current device is not yet cross-signed, but there are no known
     * cross-signing identities for the current user, the result may not
     * be accurate. You may want to check with the user first, or interpret it
     * optimistically. For instance, if we have downloaded a list of a user's
     * devices, the result can be up-to-date, and this returns `true` iff one
     * of those verified devices has not signed for us.
     */
    suspend fun hasDevicesToVerifyAgainst(): Boolean
    
    /**
     * Import and persists secrets from a [`SecretsBundleWithUserId`].
     *
     * **WARNING**: This method currently does not trigger a reupload of megolm keys
     * for the current user, which *may cause degradation* of the user's
     * experience on their other devices. Call [`Self::backups()`] and then
     * [`Backups::wait_for_room_keys_upload_steady_state()`] once the import
     * completes to do that.
     */
    suspend fun importSecretsBundle(`secretsBundle`: SecretsBundleWithUserId)
    
    /**
     * Reports whether dehydrated devices can be used, so callers can check before calling
     * createDehydratedDevice or startDehydratedDevices.
     */
    suspend fun isDehydratedDeviceSupported(): Boolean
    
    /**
     * Does the current user only have one device?
     */
    suspend fun isLastDevice(): Boolean
    
    /**
     * Recover all the secrets from the homeserver using the provided `recovery_key`.
     *
     * This method will:
     * * Fetch the key, backup and secret storage info from the homeserver.
     * * Use the provided `recovery_key` to decrypt the key info.
     * * Import the key info, marking the backup as enabled.
     * * Import all the other secrets from Secret Storage and store them locally.
     *
     * After this method has been called, the [`Self::backup_state()`] and
     * [`Self::recovery_state()`] should be equal to
     * [`BackupState::Enabled`] and [`RecoveryState::Enabled`] respectively.
     *
     * This should be used to set up a client or after a recovery key reset
     * to enable the server-side backup.
     *
     * Note: This method requires the cross-signing keys (MSK, SSK, USK) to be:
     *   - not available in the crypto store or,
     *   - to match the public keys set in the user's Cross Signing.
     *
     * Note 2: This method will rectify any discrepancies between locally-stored and
     *   remote backups after importing room keys, by checking that the key that
     *   the backup is encrypted with matches that saved in secret storage;
     *   see [`Self::maybe_reset_key_backup()`].
     *
     * Warning: This method shouldn't be used to reset the recovery like so:
     * ```no_check
     *   encryption.recover(recovery_key).await?;
     *   encryption.recover_and_reset().await?;
     * ```
     * Use [`Self::recover_and_reset()`] instead to recover and reset
     * correctly.
     */
    suspend fun recover(`recoveryKey`: String)
    
    /**
     * Best-effort helper method for use by clients implementing recovery-recipe.
     * Recovers all important secrets, checking that the decrypted recovery key
     * matches the decrypted MSK for this device.
     *
     * Note 4S key backups were historically signed by the MSK. Ensure that
     * this device trusts the MSK that signed the user's backup otherwise
     * (deeper historical) decryption will fail. We imply trust in this flow
     * from entering the recovery key.
     *
     * Also mark executing recovery on this device after successful completion.
     *
     * Note 2: Downloading message history from backup of trusted sessions
     * is subject to homeserver rate-limiting, which could take a
     * considerable amount of time to recover all keys, or even cause
     * recovery to fail. However, new keys that are directly addressed to
     * this session are sent over Olm channels and thus still available,
     * making recovery in an "always online" setting more resilient.
     */
    suspend fun recoverAndFixBackup(`recoveryKey`: String)
    
    /**
     * Recover all the secrets from the homeserver using the provided `recovery_key`.
     *
     * This will create a new backup if there isn't one yet, or fetch the
     * existing backup info from the homeserver. It will fetch the key, backup
     * and secret storage info from the homeserver. It will use the provided
     * `recovery_key` to decrypt the key info. It will import the key info,
     * marking the backup as enabled. It will import all the other secrets from
     * Secret Storage and store them locally.
     *
     * After this method has been called, the [`Self::backups()`] and
     * [`Self::recovery()`] should be equal to
     * [`BackupState::Enabled`] and [`RecoveryState::Enabled`]
     * respectively.
     *
     * This should be used to reset the recovery key and to create a new
     * backup.
     *
     * Note: This method requires the cross-signing keys (MSK, SSK, USK) to be:
     *   - not available in the crypto store or,
     *   - to match the public keys set in the user's Cross Signing.
     */
    suspend fun recoverAndReset(`oldRecoveryKey`: String): String
    
    /**
     * Get the current [RecoveryState].
     *
     * Use [recoveryStateListener] to get updates over time.
     */
    fun recoveryState(): RecoveryState
    
    /**
     * Listen to changes to the [RecoveryState].
     */
    fun recoveryStateListener(`listener`: RecoveryStateListener): TaskHandle
    
    /**
     * Rehydrates a dehydrated device with the pickle key; the Boolean carries the outcome of the
     * attempt.
     */
    suspend fun rehydrateDehydratedDevice(`pickleKey`: String): Boolean
    
    /**
     * Resets the user's cross-signing keys and returns a
     * [`IdentityResetHandle`] that can be used to reset the user's
     * identity.
     */
    suspend fun resetIdentity(): IdentityResetHandle?
    
    /**
     * Reset the current recovery key. This will return a new random recovery
     * key which can then be used to recover/unlock the secret storage.
     *
     * This is equivalent to just calling `destroy()` on the `SecretStoreKey`
     * that gets returned by the `StartSteadStateResponse` of
     * `recovery.reset_key()`.
     */
    suspend fun resetRecoveryKey(): String
    
    /**
     * Starts dehydrated device handling, taking a recovery key and the given settings.
     */
    suspend fun startDehydratedDevices(`recoveryKey`: String, `settings`: StartDehydratedDevicesSettings)
    
    /**
     * Not suspending, so the stop request is made synchronously and the caller does not wait on a
     * future.
     */
    fun stopDehydratedDevices()
    
    /**
     * Gets the user identity of a user.
     *
     * See the [`UserIdentity`] docs for more info on the type that is returned.
     *
     *
     *   Parameter `userId`: The ID of the user that the identity belongs to.
     *   Returns `None` if the user doesn't have a cross-signing
     *   identity.
     *
     */
    suspend fun userIdentity(`userId`: String, `fallbackToServer`: Boolean): UserIdentity?
    
    /**
     * Get the current [`VerificationState`] of our own device.
     */
    fun verificationState(): VerificationState
    
    /**
     * Listen to changes to the [VerificationState] of the [Encryption].
     *
     * The given listener will be called to report on changes to the
     * verification state of our own device.
     */
    fun verificationStateListener(`listener`: VerificationStateListener): TaskHandle
    
    /**
     * Wait for the `BackupUploadState` to become `Uploading` and then switch to
     * a different state.
     *
     * If the state is already different from `Uploading` when this method is
     * called then it will return immediately.
     *
     * This can be used to wait for any room keys networking stuff to settle
     * down.
     *
     * The given [`BackupSteadyStateListener`] will be called
     * to report on the progress of the room keys upload.
     */
    suspend fun waitForBackupUploadSteadyState(`progressListener`: BackupSteadyStateListener)
    
    /**
     * Suspends until the end-to-end encryption initialization tasks have finished.
     */
    suspend fun waitForE2eeInitializationTasks()
    
    
    /**
     * Empty companion object, so extensions can be declared on the interface type itself.
     */
    companion object
}
