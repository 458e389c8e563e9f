/*
 * Exposes a client's encryption operations over a Rust handle that is guarded by a call counter.
 * Each method goes through callWithHandle, which hands a cloned handle to one FFI function.
 * Synchronous methods wrap that function in uniffiRustCall and lift the raw result through an
 * FfiConverter. Suspend methods pass the created future to uniffiRustCallAsync along with poll,
 * complete, free and lift steps and an error handler. Listener methods lower the listener and
 * return a TaskHandle. Once destroy or close has run and no call still holds the count, it is 0
 * and every further call throws IllegalStateException.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Encryption tasks of a client: backups, recovery, verification state, identities and dehydrated
 * devices. Get it from Client.encryption().
 */
open class Encryption: Disposable, AutoCloseable, EncryptionInterface
{
    // Only uniffiCloneHandle and the clean action read this value; each method gets a fresh clone
    // instead.
    protected val handle: Long
    // Null for NoHandle objects, which is why every clean call uses ?. and does nothing for them.
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owner's reference; each call in progress adds 1, and the handle is
    // freed when the count drops to 0.
    private val callCounter = AtomicLong(1)

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // UniffiLib.CLEANER can run this action for the object; the same Cleanable is also cleaned
        // by hand when the count reaches 0.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // A fake object with no Rust handle behind it.
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    // Only the first destroy wins this compareAndSet and gives up the owner's share; repeats do
    // nothing. If calls are still running, the count stays above 0 and the last call to finish
    // frees the handle.
    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Only close is synchronized; destroy relies on the atomic flag and counter on its own.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Raises the count before block runs and lowers it in finally, so the Rust object cannot be
    // freed while block uses it. The loop retries when another thread changes the count between
    // get and compareAndSet.
    internal fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            // A count of 0 means the owner's share is gone and no call holds the object, so the
            // handle has been freed or is being freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to go past Long.MAX_VALUE rather than wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            // block receives a cloned handle. For a NoHandle object, uniffiCloneHandle throws
            // InternalException and finally still restores the count, for example from 2 back to
            // 1.
            return block(this.uniffiCloneHandle())
        } finally {
            // Example: idle count 1, a call raises it to 2, destroy during the call lowers it to
            // 1, and this decrement reaches 0 and runs the clean action.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Holds only the handle, so the cleaner does not keep this object reachable.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Handle 0 has no Rust object behind it, so there is nothing to free.
            if (handle == 0L) {
                return
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_encryption(handle, status)
            }
        }
    }

    // Returns a new handle from the Rust clone function; every FFI method in this class receives
    // such a clone instead of the stored handle.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_encryption(handle, status)
        }
    }

    // callWithHandle guards only the creation of the Rust future. Kotlin evaluates that argument,
    // and callWithHandle lowers the count again, before uniffiRustCallAsync is entered. The result
    // arrives through the i8 future functions and is lifted to Boolean.
    @Throws(ClientException::class)
    override suspend fun `backupExistsOnServer`(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_backup_exists_on_server(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            { FfiConverterBoolean.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Synchronous: uniffiRustCall fills the status, and the raw value is lifted to BackupState
    // after callWithHandle has already lowered the count.
    override fun `backupState`(): BackupState {
        return FfiConverterTypeBackupState.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_backup_state(
                        it, _status)
                }
            }
        )
    }

    // Lowers the listener for Rust and lifts the returned value into a TaskHandle; the recovery,
    // verification and dehydrated-device listener methods follow the same pattern.
    override fun `backupStateListener`(`listener`: BackupStateListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_backup_state_listener(
                        it, FfiConverterTypeBackupStateListener.lower(`listener`), _status)
                }
            }
        )
    }

    // Both strings are lowered before the future exists; the String result travels through the
    // rust_buffer future functions and is lifted by FfiConverterString.
    @Throws(ClientException::class)
    override suspend fun `createDehydratedDevice`(`displayName`: String, `pickleKey`: String): String {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_create_dehydrated_device(
                    handle,
                    FfiConverterString.lower(`displayName`),
                    FfiConverterString.lower(`pickleKey`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Declares no exception and uses UniffiNullRustCallStatusErrorHandler, unlike the
    // ClientException methods; the key string comes through the rust_buffer future functions.
    override suspend fun `curve25519Key`(): String {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_curve25519_key(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    // The lowered listener's onEvent method takes DehydratedDeviceEvent values; the TaskHandle is
    // lifted as in backupStateListener.
    override fun `dehydratedDeviceEventListener`(`listener`: DehydratedDeviceEventListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_dehydrated_device_event_listener(
                        it, FfiConverterTypeDehydratedDeviceEventListener.lower(`listener`), _status)
                }
            }
        )
    }

    // Void future: the lift step always yields Unit, so only failures, mapped by
    // ClientException.ErrorHandler, reach the caller.
    @Throws(ClientException::class)
    override suspend fun `deleteDehydratedDevice`(): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_delete_dehydrated_device(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Same void future shape as deleteDehydratedDevice, with failures raised as ClientException.
    @Throws(ClientException::class)
    override suspend fun `disableRecovery`(): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_disable_recovery(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Same shape as curve25519Key: a string from the rust_buffer future functions, with the null
    // error handler.
    override suspend fun `ed25519Key`(): String {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_ed25519_key(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    // The free and lift slots hold the named objects EnableBackupsFreeVoidFuture and
    // EnableBackupsIgnoreResult, where other methods pass lambdas.
    @Throws(ClientException::class)
    override suspend fun `enableBackups`(): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_enable_backups(
                    handle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            EnableBackupsFreeVoidFuture,
            EnableBackupsIgnoreResult,
            ClientException.ErrorHandler,
        )
    }

    // A null passphrase is lowered through FfiConverterOptionalString and the progress listener is
    // lowered for Rust. The four named objects then fill the poll, complete, free and lift slots
    // in that order, and the result is the returned String.
    @Throws(ClientException::class)
    override suspend fun `enableRecovery`(`waitForBackupsToUpload`: Boolean, `passphrase`: String?, `progressListener`: EnableRecoveryProgressListener): String {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_enable_recovery(
                    handle,
                    FfiConverterBoolean.lower(`waitForBackupsToUpload`),
                    FfiConverterOptionalString.lower(`passphrase`),
                    FfiConverterTypeEnableRecoveryProgressListener.lower(`progressListener`),
                )
            },
            EnableRecoveryPollBuffer,
            EnableRecoveryCompleteBuffer,
            EnableRecoveryFreeBuffer,
            EnableRecoveryLiftString,
            ClientException.ErrorHandler,
        )
    }

    // Returns a Boolean; the poll, complete, free and lift steps come from the HasDevices objects
    // rather than inline lambdas.
    @Throws(ClientException::class)
    override suspend fun `hasDevicesToVerifyAgainst`(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_has_devices_to_verify_against(
                    handle,
                )
            },
            HasDevicesPollByte,
            HasDevicesCompleteByte,
            HasDevicesFreeByte,
            HasDevicesLiftBoolean,
            ClientException.ErrorHandler,
        )
    }

    // FfiConverterTypeSecretsBundleWithUserId lowers the bundle record before the future is
    // created; the call returns Unit.
    @Throws(ClientException::class)
    override suspend fun `importSecretsBundle`(`secretsBundle`: SecretsBundleWithUserId): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_import_secrets_bundle(
                    handle,
                    FfiConverterTypeSecretsBundleWithUserId.lower(`secretsBundle`),
                )
            },
            ImportPollVoid,
            ImportCompleteVoid,
            ImportFreeVoid,
            ImportIgnoreResult,
            ClientException.ErrorHandler,
        )
    }

    // Boolean result, with the IsDehydrated objects in the four future slots and failures raised
    // as ClientException.
    @Throws(ClientException::class)
    override suspend fun `isDehydratedDeviceSupported`(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_is_dehydrated_device_supported(
                    handle,
                )
            },
            IsDehydratedPollByte,
            IsDehydratedCompleteByte,
            IsDehydratedFreeByte,
            IsDehydratedLiftBoolean,
            ClientException.ErrorHandler,
        )
    }

    // Same Boolean shape, using the IsLastDevice objects for the future steps.
    @Throws(ClientException::class)
    override suspend fun `isLastDevice`(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_is_last_device(
                    handle,
                )
            },
            IsLastDevicePollByte,
            IsLastDeviceCompleteByte,
            IsLastDeviceFreeByte,
            IsLastDeviceLiftBoolean,
            ClientException.ErrorHandler,
        )
    }

    // Takes the recovery key as a lowered string and returns Unit; failures come back as
    // ClientException.
    @Throws(ClientException::class)
    override suspend fun `recover`(`recoveryKey`: String): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_recover(
                    handle,
                    FfiConverterString.lower(`recoveryKey`),
                )
            },
            RecoverPollVoid,
            RecoverCompleteVoid,
            RecoverFreeVoid,
            RecoverIgnoreResult,
            ClientException.ErrorHandler,
        )
    }

    // Same argument and Unit result as recover, but it calls a different Rust function and passes
    // the RecoverAndFixBackup step objects.
    @Throws(ClientException::class)
    override suspend fun `recoverAndFixBackup`(`recoveryKey`: String): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_recover_and_fix_backup(
                    handle,
                    FfiConverterString.lower(`recoveryKey`),
                )
            },
            RecoverAndFixBackupPoll,
            RecoverAndFixBackupComplete,
            RecoverAndFixBackupFree,
            RecoverAndFixBackupResult,
            ClientException.ErrorHandler,
        )
    }

    // Takes the old key as a lowered string and returns the String that RecoverAndResetLift
    // produces.
    @Throws(ClientException::class)
    override suspend fun `recoverAndReset`(`oldRecoveryKey`: String): String {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_recover_and_reset(
                    handle,
                    FfiConverterString.lower(`oldRecoveryKey`),
                )
            },
            RecoverAndResetPoll,
            RecoverAndResetComplete,
            RecoverAndResetFree,
            RecoverAndResetLift,
            ClientException.ErrorHandler,
        )
    }

    // Synchronous read lifted through FfiConverterTypeRecoveryState; no exception is declared.
    override fun `recoveryState`(): RecoveryState {
        return FfiConverterTypeRecoveryState.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state(
                        it, _status)
                }
            }
        )
    }

    // Same listener pattern as backupStateListener, lowering the listener through
    // FfiConverterTypeRecoveryStateListener.
    override fun `recoveryStateListener`(`listener`: RecoveryStateListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state_listener(
                        it, FfiConverterTypeRecoveryStateListener.lower(`listener`), _status)
                }
            }
        )
    }

    // Takes the pickle key as a lowered string and returns a Boolean.
    @Throws(ClientException::class)
    override suspend fun `rehydrateDehydratedDevice`(`pickleKey`: String): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_rehydrate_dehydrated_device(
                    handle,
                    FfiConverterString.lower(`pickleKey`),
                )
            },
            RehydrateDehydratedDevicePoll,
            RehydrateDehydratedDeviceComplete,
            RehydrateDehydratedDeviceFree,
            RehydrateDehydratedDeviceLift,
            ClientException.ErrorHandler,
        )
    }

    // The result type is nullable, so callers must handle a null IdentityResetHandle.
    @Throws(ClientException::class)
    override suspend fun `resetIdentity`(): IdentityResetHandle? {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_reset_identity(
                    handle,
                )
            },
            ResetIdentityPoll,
            ResetIdentityComplete,
            ResetIdentityFree,
            ResetIdentityLift,
            ClientException.ErrorHandler,
        )
    }

    // No arguments; returns the String that ResetRecoveryKeyLift produces, with failures raised as
    // ClientException.
    @Throws(ClientException::class)
    override suspend fun `resetRecoveryKey`(): String {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_reset_recovery_key(
                    handle,
                )
            },
            ResetRecoveryKeyPoll,
            ResetRecoveryKeyComplete,
            ResetRecoveryKeyFree,
            ResetRecoveryKeyLift,
            ClientException.ErrorHandler,
        )
    }

    // Lowers both the recovery key and the settings record before the future exists; the call
    // returns Unit.
    @Throws(ClientException::class)
    override suspend fun `startDehydratedDevices`(`recoveryKey`: String, `settings`: StartDehydratedDevicesSettings): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_start_dehydrated_devices(
                    handle,
                    FfiConverterString.lower(`recoveryKey`),
                    FfiConverterTypeStartDehydratedDevicesSettings.lower(`settings`),
                )
            },
            StartDehydratedDevicesPoll,
            StartDehydratedDevicesComplete,
            StartDehydratedDevicesFree,
            StartDehydratedDevicesResult,
            ClientException.ErrorHandler,
        )
    }

    // Synchronous, with nothing to lift; the value that callWithHandle returns is dropped.
    override fun `stopDehydratedDevices`(): Unit {
        callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_stop_dehydrated_devices(
                        it, _status)
                }
            }
    }

    // fallbackToServer is lowered as a Boolean next to the user id; the result may be null.
    @Throws(ClientException::class)
    override suspend fun `userIdentity`(`userId`: String, `fallbackToServer`: Boolean): UserIdentity? {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_user_identity(
                    handle,
                    FfiConverterString.lower(`userId`),
                    FfiConverterBoolean.lower(`fallbackToServer`),
                )
            },
            UserIdentityPoll,
            UserIdentityFutureComplete,
            UserIdentityFutureFree,
            UserIdentityLift,
            ClientException.ErrorHandler,
        )
    }

    // Synchronous read lifted through FfiConverterTypeVerificationState; no exception is declared.
    override fun `verificationState`(): VerificationState {
        return FfiConverterTypeVerificationState.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state(
                        it, _status)
                }
            }
        )
    }

    // Same listener pattern, lowering the listener through
    // FfiConverterTypeVerificationStateListener.
    override fun `verificationStateListener`(`listener`: VerificationStateListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state_listener(
                        it, FfiConverterTypeVerificationStateListener.lower(`listener`), _status)
                }
            }
        )
    }

    // The only method that uses SteadyStateException.ErrorHandler, so its failures surface as
    // SteadyStateException rather than ClientException.
    @Throws(SteadyStateException::class)
    override suspend fun `waitForBackupUploadSteadyState`(`progressListener`: BackupSteadyStateListener): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_wait_for_backup_upload_steady_state(
                    handle,
                    FfiConverterOptionalTypeBackupSteadyStateListener.lower(`progressListener`),
                )
            },
            BackupUploadSteadyStatePoll,
            BackupUploadSteadyStateComplete,
            BackupUploadSteadyStateFree,
            BackupUploadSteadyStateIgnore,
            SteadyStateException.ErrorHandler,
        )
    }

    // Declares no exception and passes UniffiNullRustCallStatusErrorHandler; the four E2eeInit
    // objects fill the future slots for a Unit result.
    override suspend fun `waitForE2eeInitializationTasks`(): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_wait_for_e2ee_initialization_tasks(
                    handle,
                )
            },
            E2eeInitPoll,
            E2eeInitComplete,
            E2eeInitFree,
            E2eeInitIgnore,
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    companion object
}
