/*
 * Wraps a native client-builder object reached through a numeric handle and exposes its settings
 * as chainable Kotlin calls. Each setter converts its arguments with an FfiConverter, calls the
 * native function with a cloned handle inside callWithHandle, and lifts the returned value back
 * into a ClientBuilder. build instead starts a native future and drives it through
 * uniffiRustCallAsync, producing a Client or a ClientBuildException. Lifetime is shared between
 * callWithHandle and destroy through callCounter: it starts at 1, each call holds one extra count,
 * and whichever step brings it to zero runs the registered cleanup that frees the native object.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import uniffi.matrix_sdk.BackupDownloadStrategy
import uniffi.matrix_sdk.FfiConverterTypeBackupDownloadStrategy
import uniffi.matrix_sdk_base.DmRoomDefinition
import uniffi.matrix_sdk_base.FfiConverterTypeDmRoomDefinition
import uniffi.matrix_sdk_crypto.CollectStrategy
import uniffi.matrix_sdk_crypto.DecryptionSettings
import uniffi.matrix_sdk_crypto.FfiConverterTypeCollectStrategy
import uniffi.matrix_sdk_crypto.FfiConverterTypeDecryptionSettings

open class ClientBuilder : Disposable, AutoCloseable, ClientBuilderInterface {

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // The cleanup action is registered with UniffiLib.CLEANER, and its clean() is what
        // eventually frees the native object; it is built from the handle value alone.
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks an object with no native side: the cleanup is null, so every clean()
        // call is skipped, and uniffiCloneHandle throws InternalException, so every method routed
        // through callWithHandle fails.
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * Creates a fresh native builder first and passes the returned handle to the handle-taking
     * constructor, which registers its cleanup.
     */
    constructor() : this(UniffiWithHandle,
        uniffiRustCall() { _status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_clientbuilder_new(_status)
        }
    )

    /**
     * @suppress
     */
    protected val handle: Long

    /**
     * @suppress
     */
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner's reference, and each in-flight call adds one; a value of 0 means
     * the native object has been released and no further calls are allowed.
     */
    private val callCounter = AtomicLong(1)

    /**
     * True as soon as destroy has run, even if calls still in flight keep the native object alive
     * until they finish.
     */
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    // A nested class rather than a closure, so the cleanup action does not capture `this`.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        // Runs at most once per cleanable, either from destroy or from the last finishing call in
        // callWithHandle.
        override fun run() {
            // Objects built with NoHandle own nothing native, so there is nothing to free.
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_clientbuilder(handle, status)
            }
        }
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // Guards against NoHandle instances, whose handle is 0 and refers to no native object.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        // callWithHandle hands this cloned handle to the native method rather than `handle`
        // itself, so each call works on its own handle value.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_clientbuilder(handle, status)
        }
    }

    /**
     * @suppress
     *
     * This is used to call into the Rust library.
     *
     * This is safe because:
     * - The underlying Rust object is valid for the lifetime of the FFI object.
     * - We keep the underlying Rust object alive for the duration of the FFI call
     *   by incrementing the `callCounter`.
     *
     * @return The result of the FFI call.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Read, check, then compare-and-set. If another thread changes the counter between the
            // read and the CAS, the CAS fails and the loop re-reads.
            val c = this.callCounter.get()
            // Zero means destroy and all earlier calls have already dropped the count to zero and
            // cleanup has run, so using the handle now would touch freed memory.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE, so the counter can never wrap around to a
            // negative or zero value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The clone happens inside the try, so even if cloning throws, the finally still
            // undoes this call's increment. Example: an idle live object at 1 goes to 2 here. If
            // destroy runs meanwhile, the count drops to 1, and this call's decrement reaches 0
            // and frees the object.
            return block(uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Only the thread that brings the count to zero runs cleanup, so the native object
                // is freed exactly once, after the last user.
                cleanable?.clean()
            }
        }
    }

    /**
     * @suppress
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // With no calls in flight the count goes from 1 to 0 and the object is freed
                // immediately. Otherwise the last finishing call frees it.
                cleanable?.clean()
            }
        }
    }

    /**
     * @suppress
     */
    @Synchronized
    override fun close() {
        // Repeat calls do nothing, because the compare-and-set in destroy lets only the first call
        // through.
        this.destroy()
    }


    
    
    /**
     * Every setter follows the same path: lower the arguments, call the native function with the
     * cloned handle, then lift the returned handle into a ClientBuilder. Callers should continue
     * with the returned builder. Here the list of byte arrays is lowered as one sequence.
     */
    override fun `addRootCertificates`(`certificates`: List<kotlin.ByteArray>): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_add_root_certificates(it, 
        FfiConverterSequenceByteArray.lower(`certificates`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The Boolean is lowered by FfiConverterBoolean and passed as a single argument.
     */
    override fun `autoEnableBackups`(`autoEnableBackups`: Boolean): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_auto_enable_backups(it, 
        FfiConverterBoolean.lower(`autoEnableBackups`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    override fun `autoEnableCrossSigning`(`autoEnableCrossSigning`: Boolean): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_auto_enable_cross_signing(it, 
        FfiConverterBoolean.lower(`autoEnableCrossSigning`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The strategy is lowered by the converter for the imported BackupDownloadStrategy type.
     */
    override fun `backupDownloadStrategy`(`backupDownloadStrategy`: BackupDownloadStrategy): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_backup_download_strategy(it, 
        FfiConverterTypeBackupDownloadStrategy.lower(`backupDownloadStrategy`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * callWithHandle wraps only the native call that creates the future. The call count is
     * released once the future value is returned, not when the build finishes. The u64 poll,
     * complete and free functions drive that future, the lift closure turns its result into a
     * Client, and ErrorHandler maps native errors to ClientBuildException.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "TooGenericExceptionCaught", "WRONG_MODIFIER_CONTAINING_DECLARATION")@Throws(ClientBuildException::class) override suspend fun `build`(): Client {
        return uniffiRustCallAsync(
            callWithHandle { 
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_build(
        it
    )
     },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeClient.lift(it) },
            // Error FFI converter
            ClientBuildException.ErrorHandler,
        )
    }
    
    /**
     * The lock configuration is lowered by its own converter before the native call.
     */
    override fun `crossProcessLockConfig`(`crossProcessLockConfig`: CrossProcessLockConfig): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_cross_process_lock_config(it, 
        FfiConverterTypeCrossProcessLockConfig.lower(`crossProcessLockConfig`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * Uses the imported crypto DecryptionSettings converter, just as the other settings use their
     * own converters.
     */
    override fun `decryptionSettings`(`decryptionSettings`: DecryptionSettings): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_decryption_settings(it, 
        FfiConverterTypeDecryptionSettings.lower(`decryptionSettings`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * No-argument setters pass only the handle and the status slot.
     */
    override fun `disableAutomaticTokenRefresh`(): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_automatic_token_refresh(it, 
        _status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * Same shape as the other no-argument setters: the handle and status are the only native
     * arguments.
     */
    override fun `disableBuiltInRootCertificates`(): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_built_in_root_certificates(it, 
        _status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * Passes no value; the setting is applied by the native function itself.
     */
    override fun `disableSslVerification`(): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_ssl_verification(it, 
        _status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The flag value is forwarded as given, so both true and false reach the native side.
     */
    override fun `disableWellKnownLookup`(`disableWellKnownLookup`: Boolean): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_well_known_lookup(it, 
        FfiConverterBoolean.lower(`disableWellKnownLookup`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The definition value is lowered with the converter from the imported base module.
     */
    override fun `dmRoomDefinition`(`dmRoomDefinition`: DmRoomDefinition): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_dm_room_definition(it, 
        FfiConverterTypeDmRoomDefinition.lower(`dmRoomDefinition`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The Boolean is forwarded exactly as passed.
     */
    override fun `enableAutomaticBackPagination`(`enableAutomaticBackPagination`: Boolean): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_enable_automatic_back_pagination(it, 
        FfiConverterBoolean.lower(`enableAutomaticBackPagination`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The Boolean is lowered the same way as the other flag setters.
     */
    override fun `enableShareHistoryOnInvite`(`enableShareHistoryOnInvite`: Boolean): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_enable_share_history_on_invite(it, 
        FfiConverterBoolean.lower(`enableShareHistoryOnInvite`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The string is lowered unchanged. Any checking of the URL is left to the native side or to
     * build.
     */
    override fun `homeserverUrl`(`url`: kotlin.String): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_homeserver_url(it, 
        FfiConverterString.lower(`url`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * Takes no arguments, like the other no-argument setters.
     */
    override fun `inMemoryStore`(): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_in_memory_store(it, 
        _status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The proxy URL string is lowered with FfiConverterString before the call.
     */
    override fun `proxy`(`url`: kotlin.String): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_proxy(it, 
        FfiConverterString.lower(`url`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * RequestConfig is lowered by its converter and sent as a single argument.
     */
    override fun `requestConfig`(`config`: RequestConfig): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_request_config(it, 
        FfiConverterTypeRequestConfig.lower(`config`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The parameter is named strategy here but is lowered as a CollectStrategy.
     */
    override fun `roomKeyRecipientStrategy`(`strategy`: CollectStrategy): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_room_key_recipient_strategy(it, 
        FfiConverterTypeCollectStrategy.lower(`strategy`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The server name string is passed through FfiConverterString like the other string setters.
     */
    override fun `serverName`(`serverName`: kotlin.String): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name(it, 
        FfiConverterString.lower(`serverName`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * Only the user ID string is sent; this wrapper does no parsing of it.
     */
    override fun `serverNameFromUserId`(`userId`: kotlin.String): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_from_user_id(it, 
        FfiConverterString.lower(`userId`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * A single string covers both forms, and the native call decides how to interpret it.
     */
    override fun `serverNameOrHomeserverUrl`(`serverNameOrUrl`: kotlin.String): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_or_homeserver_url(it, 
        FfiConverterString.lower(`serverNameOrUrl`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * Both values are strings, lowered in the order dataPath then cachePath, so swapped arguments
     * are not caught by the type checker.
     */
    override fun `sessionPaths`(`dataPath`: kotlin.String, `cachePath`: kotlin.String): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_session_paths(it, 
        FfiConverterString.lower(`dataPath`),FfiConverterString.lower(`cachePath`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The delegate object is lowered through its converter so that the native side can hold a
     * reference to it.
     */
    override fun `setSessionDelegate`(`sessionDelegate`: ClientSessionDelegate): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_set_session_delegate(it, 
        FfiConverterTypeClientSessionDelegate.lower(`sessionDelegate`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The version builder object is lowered by its converter and passed like any other argument.
     */
    override fun `slidingSyncVersionBuilder`(`versionBuilder`: SlidingSyncVersionBuilder): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sliding_sync_version_builder(it, 
        FfiConverterTypeSlidingSyncVersionBuilder.lower(`versionBuilder`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The SqliteStoreBuilder is lowered and passed as the store configuration.
     */
    override fun `sqliteStore`(`config`: SqliteStoreBuilder): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sqlite_store(it, 
        FfiConverterTypeSqliteStoreBuilder.lower(`config`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * Takes no argument; calling it is the whole setting.
     */
    override fun `systemIsMemoryConstrained`(): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_system_is_memory_constrained(it, 
        _status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * Two Booleans are passed in the order enabled then threadSubscriptions, so their order
     * matters.
     */
    override fun `threadsEnabled`(`enabled`: Boolean, `threadSubscriptions`: Boolean): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_threads_enabled(it, 
        FfiConverterBoolean.lower(`enabled`),FfiConverterBoolean.lower(`threadSubscriptions`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The user agent string is lowered with FfiConverterString.
     */
    override fun `userAgent`(`userAgent`: kotlin.String): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_user_agent(it, 
        FfiConverterString.lower(`userAgent`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The signer object is lowered through its converter for the native call.
     */
    override fun `withRawX509Signer`(`x509Sign`: RawX509Signer): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_raw_x509_signer(it, 
        FfiConverterTypeRawX509Signer.lower(`x509Sign`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The verifier object is lowered the same way as the signer in withRawX509Signer.
     */
    override fun `withRawX509Verifier`(`x509Verify`: RawX509Verifier): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_raw_x509_verifier(it, 
        FfiConverterTypeRawX509Verifier.lower(`x509Verify`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    
    /**
     * The key is nullable and is lowered through FfiConverterOptionalString, so null arrives as an
     * absent value rather than a string. The path is always required.
     */
    override fun `withSearchIndexStore`(`path`: kotlin.String, `key`: kotlin.String?): ClientBuilder {
        return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_search_index_store(it, 
        FfiConverterString.lower(`path`),FfiConverterOptionalString.lower(`key`),_status)
}
    }.let {
        FfiConverterTypeClientBuilder.lift(it)
    }
     }
    

    /**
     * Declares no members.
     */
    companion object
    
}
