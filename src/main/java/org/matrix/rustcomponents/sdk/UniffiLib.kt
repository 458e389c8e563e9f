/*
 * Binds the native matrix_sdk_ffi library to Kotlin by JNA direct mapping: after Native.register
 * in the init block, each external fun below resolves to the native symbol of the same name.
 * Initialization has a fixed order: the library is registered first, then each listed
 * callback-interface object is given this instance, so vtable setup happens before any outside
 * code can call a function here. Calls follow UniFFI shapes: synchronous functions take a trailing
 * UniffiRustCallStatus that reports errors, and methods that return Long with no status give a
 * future handle driven by the rust_future functions. Rust objects are addressed by Long handles,
 * each with clone and free functions.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Native

// JNA direct mapping of the native library: every function the bindings call is declared here,
// one per line, and bound once when the object is first used.
internal object UniffiLib {
    // The Cleaner for the whole library
    internal val CLEANER: UniffiCleaner by lazy {
        // Built on first read, not when UniffiLib initializes; Kotlin's default lazy is
        // synchronized, so threads racing on the first read still get a single cleaner.
        UniffiCleaner.create()
    }

    // Some callers reach the functions through UniffiLib.INSTANCE, as Java code would.
    internal val INSTANCE: UniffiLib get() = this

    /**
     * Runs once, as JVM class initialization on the first access to UniffiLib from any thread;
     * other threads block until it ends. If Native.register or any registration throws, that first
     * access fails with ExceptionInInitializerError and later accesses fail with
     * NoClassDefFoundError, so the binding is unusable for the rest of the process.
     */
    init {
        // Registration comes first: the vtable registrations below are native calls themselves.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "matrix_sdk_ffi"))
        // Each call hands this object to one callback-interface object; all of them finish inside
        // the initializer, so no caller outside it reaches a native function here until these
        // registrations are complete.
        uniffiCallbackInterfaceAccountDataListener.register(this)
        uniffiCallbackInterfaceBackupStateListener.register(this)
        uniffiCallbackInterfaceBackupSteadyStateListener.register(this)
        uniffiCallbackInterfaceBeaconInfoListener.register(this)
        uniffiCallbackInterfaceCallDeclineListener.register(this)
        // Paired with UniffiCallbackInterfaceClientDelegateMethod0 and Method1: the first gets a
        // Boolean lowered to a Byte, the second a task name plus an error buffer of
        // uniffi.matrix_sdk_common's RustBuffer type.
        uniffiCallbackInterfaceClientDelegate.register(this)
        // Its Method0 callback returns through a RustBuffer out parameter instead of a Pointer, so
        // the Kotlin implementation must write its result into that buffer; Method1 takes a
        // session buffer and uses the Pointer form.
        uniffiCallbackInterfaceClientSessionDelegate.register(this)
        uniffiCallbackInterfaceDehydratedDeviceEventListener.register(this)
        uniffiCallbackInterfaceDuplicateKeyUploadErrorListener.register(this)
        uniffiCallbackInterfaceEnableRecoveryProgressListener.register(this)
        uniffiCallbackInterfaceGeneratedQrLoginProgressListener.register(this)
        uniffiCallbackInterfaceGrantGeneratedQrLoginProgressListener.register(this)
        uniffiCallbackInterfaceGrantQrLoginProgressListener.register(this)
        uniffiCallbackInterfaceIdentityStatusChangeListener.register(this)
        uniffiCallbackInterfaceMediaPreviewConfigListener.register(this)
        uniffiCallbackInterfaceNotificationSettingsDelegate.register(this)
        uniffiCallbackInterfacePaginationStatusListener.register(this)
        uniffiCallbackInterfaceProfileListener.register(this)
        uniffiCallbackInterfaceProgressWatcher.register(this)
        uniffiCallbackInterfaceQrLoginProgressListener.register(this)
        uniffiCallbackInterfaceRawX509Signer.register(this)
        uniffiCallbackInterfaceRawX509Verifier.register(this)
        uniffiCallbackInterfaceRecoveryStateListener.register(this)
        uniffiCallbackInterfaceRoomAccountDataListener.register(this)
        uniffiCallbackInterfaceRoomDirectorySearchEntriesListener.register(this)
        uniffiCallbackInterfaceRoomInfoListener.register(this)
        uniffiCallbackInterfaceRoomListEntriesListener.register(this)
        uniffiCallbackInterfaceRoomListLoadingStateListener.register(this)
        uniffiCallbackInterfaceRoomListServiceStateListener.register(this)
        uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener.register(this)
        uniffiCallbackInterfaceRoomMessageLikeEventsListener.register(this)
        uniffiCallbackInterfaceRoomStateEventsListener.register(this)
        uniffiCallbackInterfaceSearchServicePaginationStateListener.register(this)
        uniffiCallbackInterfaceSearchServiceResultsListener.register(this)
        uniffiCallbackInterfaceSendQueueListener.register(this)
        uniffiCallbackInterfaceSendQueueRoomErrorListener.register(this)
        uniffiCallbackInterfaceSendQueueRoomUpdateListener.register(this)
        uniffiCallbackInterfaceSessionVerificationControllerDelegate.register(this)
        uniffiCallbackInterfaceSpaceRoomListEntriesListener.register(this)
        uniffiCallbackInterfaceSpaceRoomListPaginationStateListener.register(this)
        uniffiCallbackInterfaceSpaceRoomListSpaceListener.register(this)
        uniffiCallbackInterfaceSpaceServiceJoinedSpacesListener.register(this)
        uniffiCallbackInterfaceSpaceServiceSpaceFiltersListener.register(this)
        uniffiCallbackInterfaceStickyEventsListener.register(this)
        uniffiCallbackInterfaceSyncListenerV2.register(this)
        uniffiCallbackInterfaceSyncNotificationListener.register(this)
        uniffiCallbackInterfaceSyncServiceStateObserver.register(this)
        uniffiCallbackInterfaceThreadListEntriesListener.register(this)
        // TypingNotificationsListener is a fun interface, so the object registered here serves
        // lambda implementations as well.
        uniffiCallbackInterfaceTypingNotificationsListener.register(this)
        // Its Method0 callback receives the report as a RustBuffer by value, which the Kotlin side
        // lifts into an UnableToDecryptInfo before calling onUtd.
        uniffiCallbackInterfaceUnableToDecryptDelegate.register(this)
        uniffiCallbackInterfaceVerificationStateListener.register(this)
        // The only interface in this list whose callback type shown here is asynchronous: instead
        // of an out value it gets a UniffiForeignFutureCompleteRustBuffer to call later with
        // callbackData, and writes a UniffiForeignFutureDroppedCallbackStruct back so Rust can
        // cancel the job.
        uniffiCallbackInterfaceWidgetCapabilitiesProvider.register(this)
        // These last two interfaces have their vtable init functions declared further down, apart
        // from the main vtable block; JNA binds by name, so where a declaration sits does not
        // matter.
        uniffiCallbackInterfaceKnockRequestsListener.register(this)
        uniffiCallbackInterfaceTimelineListener.register(this)
    }

    // RustBuffer
    external fun ffi_matrix_sdk_ffi_rustbuffer_alloc(`size`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Releases a buffer held by Rust's allocator, whether it came from alloc above or from a
     * call's return value; its bytes must be read into Kotlin values before this call.
     */
    external fun ffi_matrix_sdk_ffi_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    // Rust futures: poll, complete and free, one set per return type
    external fun ffi_matrix_sdk_ffi_rust_future_poll_i8(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    /**
     * For each return type the order is: poll until the continuation callback reports ready, then
     * complete once to take the value and fill the status, then free once. complete_i8 gives a
     * Byte, which is also how Boolean results arrive, as 0 or 1.
     */
    external fun ffi_matrix_sdk_ffi_rust_future_complete_i8(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * Called last for a future handle, after complete or when the waiting call is cancelled; the
     * handle is not passed to poll or complete afterwards.
     */
    external fun ffi_matrix_sdk_ffi_rust_future_free_i8(`handle`: Long): Unit
    /**
     * callbackData goes back unchanged to the continuation callback, which is how the Kotlin side
     * tells which waiting call to resume.
     */
    external fun ffi_matrix_sdk_ffi_rust_future_poll_u32(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    /**
     * Unsigned 32-bit results arrive in a signed Int with the same bits: 4_000_000_000 arrives as
     * -294_967_296 and reads back correctly only through toUInt().
     */
    external fun ffi_matrix_sdk_ffi_rust_future_complete_u32(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Int
    external fun ffi_matrix_sdk_ffi_rust_future_free_u32(`handle`: Long): Unit
    external fun ffi_matrix_sdk_ffi_rust_future_poll_u64(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    /**
     * 64-bit results, including unsigned ones, come back as Long; 2^63 arrives as Long.MIN_VALUE
     * and needs toULong() to read as unsigned.
     */
    external fun ffi_matrix_sdk_ffi_rust_future_complete_u64(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun ffi_matrix_sdk_ffi_rust_future_free_u64(`handle`: Long): Unit
    external fun ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    /**
     * The returned buffer holds a serialized value such as a string, record, enum or list; the
     * caller lifts it and then frees it with rustbuffer_free.
     */
    external fun ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(`handle`: Long): Unit
    external fun ffi_matrix_sdk_ffi_rust_future_poll_void(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    /**
     * Still takes a status because a Unit-returning async call can fail; the error is read only
     * from the status, since there is no return value to carry it.
     */
    external fun ffi_matrix_sdk_ffi_rust_future_complete_void(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * The void variant still needs free after complete, like the typed ones.
     */
    external fun ffi_matrix_sdk_ffi_rust_future_free_void(`handle`: Long): Unit

    // Callback interface vtables
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_accountdatalistener(`vtable`: UniffiVTableCallbackInterfaceAccountDataListener): Unit
    /**
     * One init function per callback interface, each taking a struct of JNA Callback pointers that
     * Rust keeps and calls later. Those Callback objects must stay strongly reachable from Kotlin
     * while the library is loaded, or the garbage collector may reclaim them while Rust still
     * points at them.
     */
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_backupstatelistener(`vtable`: UniffiVTableCallbackInterfaceBackupStateListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_backupsteadystatelistener(`vtable`: UniffiVTableCallbackInterfaceBackupSteadyStateListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_beaconinfolistener(`vtable`: UniffiVTableCallbackInterfaceBeaconInfoListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_calldeclinelistener(`vtable`: UniffiVTableCallbackInterfaceCallDeclineListener): Unit
    /**
     * Its struct carries the two method callbacks shown for ClientDelegate, plus the shared clone
     * and free callbacks that Rust uses to copy and drop handles.
     */
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_clientdelegate(`vtable`: UniffiVTableCallbackInterfaceClientDelegate): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_clientsessiondelegate(`vtable`: UniffiVTableCallbackInterfaceClientSessionDelegate): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_dehydrateddeviceeventlistener(`vtable`: UniffiVTableCallbackInterfaceDehydratedDeviceEventListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_duplicatekeyuploaderrorlistener(`vtable`: UniffiVTableCallbackInterfaceDuplicateKeyUploadErrorListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_enablerecoveryprogresslistener(`vtable`: UniffiVTableCallbackInterfaceEnableRecoveryProgressListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_generatedqrloginprogresslistener(`vtable`: UniffiVTableCallbackInterfaceGeneratedQrLoginProgressListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_grantgeneratedqrloginprogresslistener(`vtable`: UniffiVTableCallbackInterfaceGrantGeneratedQrLoginProgressListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_grantqrloginprogresslistener(`vtable`: UniffiVTableCallbackInterfaceGrantQrLoginProgressListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_identitystatuschangelistener(`vtable`: UniffiVTableCallbackInterfaceIdentityStatusChangeListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_mediapreviewconfiglistener(`vtable`: UniffiVTableCallbackInterfaceMediaPreviewConfigListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_notificationsettingsdelegate(`vtable`: UniffiVTableCallbackInterfaceNotificationSettingsDelegate): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_paginationstatuslistener(`vtable`: UniffiVTableCallbackInterfacePaginationStatusListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_profilelistener(`vtable`: UniffiVTableCallbackInterfaceProfileListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_progresswatcher(`vtable`: UniffiVTableCallbackInterfaceProgressWatcher): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_qrloginprogresslistener(`vtable`: UniffiVTableCallbackInterfaceQrLoginProgressListener): Unit
    /**
     * RawX509Signer and RawX509Verifier also appear below as objects with clone, free and method
     * functions, so a Long handle for either can cross in both directions.
     */
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_rawx509signer(`vtable`: UniffiVTableCallbackInterfaceRawX509Signer): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_rawx509verifier(`vtable`: UniffiVTableCallbackInterfaceRawX509Verifier): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_recoverystatelistener(`vtable`: UniffiVTableCallbackInterfaceRecoveryStateListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomaccountdatalistener(`vtable`: UniffiVTableCallbackInterfaceRoomAccountDataListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomdirectorysearchentrieslistener(`vtable`: UniffiVTableCallbackInterfaceRoomDirectorySearchEntriesListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roominfolistener(`vtable`: UniffiVTableCallbackInterfaceRoomInfoListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistentrieslistener(`vtable`: UniffiVTableCallbackInterfaceRoomListEntriesListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistloadingstatelistener(`vtable`: UniffiVTableCallbackInterfaceRoomListLoadingStateListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistservicestatelistener(`vtable`: UniffiVTableCallbackInterfaceRoomListServiceStateListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistservicesyncindicatorlistener(`vtable`: UniffiVTableCallbackInterfaceRoomListServiceSyncIndicatorListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roommessagelikeeventslistener(`vtable`: UniffiVTableCallbackInterfaceRoomMessageLikeEventsListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomstateeventslistener(`vtable`: UniffiVTableCallbackInterfaceRoomStateEventsListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_searchservicepaginationstatelistener(`vtable`: UniffiVTableCallbackInterfaceSearchServicePaginationStateListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_searchserviceresultslistener(`vtable`: UniffiVTableCallbackInterfaceSearchServiceResultsListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sendqueuelistener(`vtable`: UniffiVTableCallbackInterfaceSendQueueListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sendqueueroomerrorlistener(`vtable`: UniffiVTableCallbackInterfaceSendQueueRoomErrorListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sendqueueroomupdatelistener(`vtable`: UniffiVTableCallbackInterfaceSendQueueRoomUpdateListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sessionverificationcontrollerdelegate(`vtable`: UniffiVTableCallbackInterfaceSessionVerificationControllerDelegate): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistentrieslistener(`vtable`: UniffiVTableCallbackInterfaceSpaceRoomListEntriesListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistpaginationstatelistener(`vtable`: UniffiVTableCallbackInterfaceSpaceRoomListPaginationStateListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistspacelistener(`vtable`: UniffiVTableCallbackInterfaceSpaceRoomListSpaceListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceservicejoinedspaceslistener(`vtable`: UniffiVTableCallbackInterfaceSpaceServiceJoinedSpacesListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceservicespacefilterslistener(`vtable`: UniffiVTableCallbackInterfaceSpaceServiceSpaceFiltersListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_stickyeventslistener(`vtable`: UniffiVTableCallbackInterfaceStickyEventsListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_synclistenerv2(`vtable`: UniffiVTableCallbackInterfaceSyncListenerV2): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_syncnotificationlistener(`vtable`: UniffiVTableCallbackInterfaceSyncNotificationListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_syncservicestateobserver(`vtable`: UniffiVTableCallbackInterfaceSyncServiceStateObserver): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_threadlistentrieslistener(`vtable`: UniffiVTableCallbackInterfaceThreadListEntriesListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_typingnotificationslistener(`vtable`: UniffiVTableCallbackInterfaceTypingNotificationsListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_unabletodecryptdelegate(`vtable`: UniffiVTableCallbackInterfaceUnableToDecryptDelegate): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_verificationstatelistener(`vtable`: UniffiVTableCallbackInterfaceVerificationStateListener): Unit
    /**
     * The vtable for the one interface here whose method is async; its entry starts work and
     * returns at once, and the result comes back later through the completion callback Rust
     * supplies.
     */
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_widgetcapabilitiesprovider(`vtable`: UniffiVTableCallbackInterfaceWidgetCapabilitiesProvider): Unit

    // clientbuilder
    external fun uniffi_matrix_sdk_ffi_fn_clone_clientbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Pairs with clone: clone returns a second handle to the same Rust object, and every handle,
     * original or cloned, is freed once through this function.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_clientbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Constructors take only a status and return the new object's Long handle; on error the status
     * is set and the returned value is not a usable handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_constructor_clientbuilder_new(uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Builder setters take the builder handle as ptr and carry a status, so they run synchronously
     * and return a Long object handle, not a future.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_add_root_certificates(`ptr`: Long, `certificates`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Boolean arguments cross as a Byte, 1 for true and 0 for false.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_auto_enable_backups(`ptr`: Long, `autoEnableBackups`: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_auto_enable_cross_signing(`ptr`: Long, `autoEnableCrossSigning`: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Types from other crates use that crate's RustBuffer class, here uniffi.matrix_sdk's; each
     * package's RustBuffer.ByValue is a separate Kotlin type, so the argument must be built with
     * the class named in the signature.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_backup_download_strategy(`ptr`: Long, `backupDownloadStrategy`: uniffi.matrix_sdk.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Unlike the setters around it, build takes no status and returns a future handle: building is
     * asynchronous, and its value or error comes through a rust_future complete call.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_build(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_cross_process_lock_config(`ptr`: Long, `crossProcessLockConfig`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_decryption_settings(`ptr`: Long, `decryptionSettings`: uniffi.matrix_sdk_crypto.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_automatic_token_refresh(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_built_in_root_certificates(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_ssl_verification(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * The flag is a lowered Boolean; passing a Byte other than 0 or 1 is outside what the lowering
     * produces.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_well_known_lookup(`ptr`: Long, `disableWellKnownLookup`: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * dmRoomDefinition uses uniffi.matrix_sdk_base's buffer type, a third crate among this
     * builder's arguments.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_dm_room_definition(`ptr`: Long, `dmRoomDefinition`: uniffi.matrix_sdk_base.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_enable_automatic_back_pagination(`ptr`: Long, `enableAutomaticBackPagination`: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_enable_share_history_on_invite(`ptr`: Long, `enableShareHistoryOnInvite`: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_homeserver_url(`ptr`: Long, `url`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_in_memory_store(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_proxy(`ptr`: Long, `url`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_request_config(`ptr`: Long, `config`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Takes a uniffi.matrix_sdk_crypto buffer, as decryption_settings above does.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_room_key_recipient_strategy(`ptr`: Long, `strategy`: uniffi.matrix_sdk_crypto.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name(`ptr`: Long, `serverName`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_from_user_id(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_or_homeserver_url(`ptr`: Long, `serverNameOrUrl`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Two string buffers in order, data path then cache path; both have the same type, so swapping
     * them still compiles.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_session_paths(`ptr`: Long, `dataPath`: RustBuffer.ByValue, `cachePath`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * sessionDelegate is a Long handle for a Kotlin callback object, such as the odd numbers
     * UniffiHandleMap.insert hands out; Rust calls back through the ClientSessionDelegate vtable
     * with that handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_set_session_delegate(`ptr`: Long, `sessionDelegate`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sliding_sync_version_builder(`ptr`: Long, `versionBuilder`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * config is the handle of a Rust object, a Long, not a serialized buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sqlite_store(`ptr`: Long, `config`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_system_is_memory_constrained(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Two lowered Booleans in a fixed order, enabled then threadSubscriptions.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_threads_enabled(`ptr`: Long, `enabled`: Byte, `threadSubscriptions`: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_user_agent(`ptr`: Long, `userAgent`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Both X509 hooks are passed as Long handles, like the session delegate above.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_raw_x509_signer(`ptr`: Long, `x509Sign`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_raw_x509_verifier(`ptr`: Long, `x509Verify`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * path and key are both buffers and come in that order.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_search_index_store(`ptr`: Long, `path`: RustBuffer.ByValue, `key`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long

    // identityresethandle
    external fun uniffi_matrix_sdk_ffi_fn_clone_identityresethandle(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Identity-reset handle: free releases the handle, and the methods below use the same value as
     * ptr.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_identityresethandle(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Synchronous getter: the returned buffer belongs to the caller until freed with
     * rustbuffer_free.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_identityresethandle_auth_type(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * cancel and reset both return future handles; reset takes its auth value serialized in a
     * buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_identityresethandle_cancel(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_identityresethandle_reset(`ptr`: Long, `auth`: RustBuffer.ByValue): Long

    // inreplytodetails
    external fun uniffi_matrix_sdk_ffi_fn_clone_inreplytodetails(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Each clone needs a matching free, here as for every object type below.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_inreplytodetails(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Both getters are synchronous and return buffers the caller lifts and frees.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_inreplytodetails_event(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_inreplytodetails_event_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    // loginwithqrcodehandler
    external fun uniffi_matrix_sdk_ffi_fn_clone_loginwithqrcodehandler(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Handle lifecycle for the QR-code login handler.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_loginwithqrcodehandler(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * These carry a status, so they run synchronously and return a Long object handle, unlike the
     * async methods whose Long is a future. progressListener is a callback handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_loginwithqrcodehandler_generate(`ptr`: Long, `progressListener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * qrCodeData is the handle of a QrCodeData object from the group further down, passed before
     * the listener handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_loginwithqrcodehandler_scan(`ptr`: Long, `qrCodeData`: Long, `progressListener`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    // notificationsettings
    external fun uniffi_matrix_sdk_ffi_fn_clone_notificationsettings(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * NotificationSettings handle lifecycle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_notificationsettings(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Most NotificationSettings methods take no status and return future handles, so their results
     * and errors arrive through rust_future complete calls.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_can_homeserver_push_encrypted_event_to_device(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_can_push_encrypted_event_to_device(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_contains_keywords_rules(`ptr`: Long): Long
    /**
     * Two lowered Booleans in order, isEncrypted then isOneToOne; the same pair appears in
     * get_room_notification_settings and unmute_room.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_default_room_notification_mode(`ptr`: Long, `isEncrypted`: Byte, `isOneToOne`: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_raw_push_rules(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_room_notification_settings(`ptr`: Long, `roomId`: RustBuffer.ByValue, `isEncrypted`: Byte, `isOneToOne`: Byte): Long
    /**
     * enabled is a buffer, not a Byte, unlike the Boolean setters below.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_rooms_with_user_defined_rules(`ptr`: Long, `enabled`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_user_defined_room_notification_mode(`ptr`: Long, `roomId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_call_enabled(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_invite_for_me_enabled(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_room_mention_enabled(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_user_mention_enabled(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_restore_default_room_notification_mode(`ptr`: Long, `roomId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_call_enabled(`ptr`: Long, `enabled`: Byte): Long
    /**
     * Four buffers in a fixed order: rule id, rule kind, actions, conditions.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_custom_push_rule(`ptr`: Long, `ruleId`: RustBuffer.ByValue, `ruleKind`: RustBuffer.ByValue, `actions`: RustBuffer.ByValue, `conditions`: RustBuffer.ByValue): Long
    /**
     * The two Boolean flags come before the mode buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_default_room_notification_mode(`ptr`: Long, `isEncrypted`: Byte, `isOneToOne`: Byte, `mode`: RustBuffer.ByValue): Long
    /**
     * Synchronous, with the delegate passed in a RustBuffer instead of a bare Long handle, so the
     * serialized value, not a raw handle, is what crosses.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_delegate(`ptr`: Long, `delegate`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_invite_for_me_enabled(`ptr`: Long, `enabled`: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_room_mention_enabled(`ptr`: Long, `enabled`: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_room_notification_mode(`ptr`: Long, `roomId`: RustBuffer.ByValue, `mode`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_user_mention_enabled(`ptr`: Long, `enabled`: Byte): Long
    /**
     * The room id buffer comes first, then the two flags in the same order as above.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_unmute_room(`ptr`: Long, `roomId`: RustBuffer.ByValue, `isEncrypted`: Byte, `isOneToOne`: Byte): Long

    // passwordstrengthestimator
    external fun uniffi_matrix_sdk_ffi_fn_clone_passwordstrengthestimator(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Password estimator handle lifecycle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_passwordstrengthestimator(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * One of three constructors; this one takes its thresholds serialized in a buffer, and the
     * other two take no arguments.
     */
    external fun uniffi_matrix_sdk_ffi_fn_constructor_passwordstrengthestimator_new(`thresholds`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_constructor_passwordstrengthestimator_with_modern_defaults2025(uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_constructor_passwordstrengthestimator_with_zxcvbn_defaults(uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Synchronous: both buffers are consumed by the call, and the result buffer must be lifted and
     * freed by the caller.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_passwordstrengthestimator_estimate(`ptr`: Long, `password`: RustBuffer.ByValue, `userInputs`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Returns a copy of the settings as a buffer, which the caller frees after lifting.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_passwordstrengthestimator_thresholds(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    // qrcodedata
    external fun uniffi_matrix_sdk_ffi_fn_clone_qrcodedata(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * QR-code data handle lifecycle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_qrcodedata(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * The constructor parses bytes passed in a buffer; a parse failure is reported through the
     * status, and the returned handle is then not used.
     */
    external fun uniffi_matrix_sdk_ffi_fn_constructor_qrcodedata_from_bytes(`bytes`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_base_url(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Returns a uniffi.matrix_sdk_crypto buffer, so the lift must use that package's types.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_intent(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): uniffi.matrix_sdk_crypto.RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_server_name(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_to_base64(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * to_bytes and to_base64 return the encoded data in two forms, both as caller-owned buffers.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_to_bytes(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    // roomdirectorysearch
    external fun uniffi_matrix_sdk_ffi_fn_clone_roomdirectorysearch(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Directory search handle lifecycle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_roomdirectorysearch(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Every method of this type shown here is async and returns a future handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_is_at_last_page(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_loaded_pages(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_next_page(`ptr`: Long): Long
    /**
     * listener is a callback handle; the future resolves with whatever the subscription returns.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_results(`ptr`: Long, `listener`: Long): Long
    /**
     * batchSize is an unsigned 32-bit value carried in Int; filter and viaServerName are
     * serialized buffers.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_search(`ptr`: Long, `filter`: RustBuffer.ByValue, `batchSize`: Int, `viaServerName`: RustBuffer.ByValue): Long

    // roomlist
    external fun uniffi_matrix_sdk_ffi_fn_clone_roomlist(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * RoomList handle lifecycle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_roomlist(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Synchronous: pageSize crosses as Int and the listener as a handle, and the Long result is an
     * object handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlist_entries_with_dynamic_adapters(`ptr`: Long, `pageSize`: Int, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Synchronous and returns a buffer, even though it also registers a listener.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlist_loading_state(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Returns a room object handle, with failures reported through the status.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlist_room(`ptr`: Long, `roomId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long

    // roomlistservice
    external fun uniffi_matrix_sdk_ffi_fn_clone_roomlistservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * RoomListService handle lifecycle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_roomlistservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_all_rooms(`ptr`: Long): Long
    /**
     * Synchronous and returns nothing, while the two methods that set or reset subscriptions are
     * async.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_remove_room_subscriptions(`ptr`: Long, `roomIds`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * roomIds is a list serialized in one buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_reset_and_add_room_subscriptions(`ptr`: Long, `roomIds`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_room(`ptr`: Long, `roomId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_set_room_subscriptions(`ptr`: Long, `roomIds`: RustBuffer.ByValue): Long
    /**
     * Listener registrations here are synchronous and give back an object handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_state(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Both delays are unsigned 32-bit milliseconds carried in Int, in order: before showing, then
     * before hiding.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_sync_indicator(`ptr`: Long, `delayBeforeShowingInMs`: Int, `delayBeforeHidingInMs`: Int, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    // roompowerlevels
    external fun uniffi_matrix_sdk_ffi_fn_clone_roompowerlevels(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * RoomPowerLevels handle lifecycle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_roompowerlevels(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Checks for the user itself take only ptr; each returns a lowered Boolean Byte, 0 or 1.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_ban(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_invite(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_kick(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_pin_unpin(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_redact_other(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_redact_own(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * The message type is a uniffi.ruma_events buffer, a different class from this package's
     * RustBuffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_send_message(`ptr`: Long, `message`: uniffi.ruma_events.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_send_state(`ptr`: Long, `stateEvent`: uniffi.ruma_events.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_trigger_room_notification(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * Checks for another user take that user's id as a buffer first.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_ban(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_invite(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_kick(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_pin_unpin(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_redact_other(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_redact_own(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * userId comes first, then the event type, matching the own-user form plus one argument.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_send_message(`ptr`: Long, `userId`: RustBuffer.ByValue, `message`: uniffi.ruma_events.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_send_state(`ptr`: Long, `userId`: RustBuffer.ByValue, `stateEvent`: uniffi.ruma_events.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_trigger_room_notification(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * The three getters return serialized values as buffers owned by the caller.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_events(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_user_power_levels(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_values(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    // searchservice
    external fun uniffi_matrix_sdk_ffi_fn_clone_searchservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * SearchService handle lifecycle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_searchservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_searchservice_paginate(`ptr`: Long): Long
    /**
     * Returns a uniffi.matrix_sdk_ui buffer, lifted with that package's types.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_searchservice_pagination_state(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): uniffi.matrix_sdk_ui.RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_searchservice_set_query(`ptr`: Long, `query`: RustBuffer.ByValue): Long
    /**
     * Synchronous subscription that returns an object handle, while subscribe_to_results below
     * takes no status and returns a future.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_searchservice_subscribe_to_pagination_state_updates(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_searchservice_subscribe_to_results(`ptr`: Long, `listener`: Long): Long

    // sessionverificationcontroller
    external fun uniffi_matrix_sdk_ffi_fn_clone_sessionverificationcontroller(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Verification controller handle lifecycle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_sessionverificationcontroller(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_accept_verification_request(`ptr`: Long): Long
    /**
     * Two buffers, sender id then flow id.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_acknowledge_verification_request(`ptr`: Long, `senderId`: RustBuffer.ByValue, `flowId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_approve_verification(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_cancel_verification(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_decline_verification(`ptr`: Long): Long
    /**
     * Both cancel-info getters are synchronous and return caller-owned buffers.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_request_cancel_info(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_request_device_verification(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_request_user_verification(`ptr`: Long, `userId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_sas_cancel_info(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Like the notification settings delegate, this delegate crosses serialized in a buffer,
     * through a synchronous call.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_set_delegate(`ptr`: Long, `delegate`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_start_sas_verification(`ptr`: Long): Long

    // spaceroomlist
    external fun uniffi_matrix_sdk_ffi_fn_clone_spaceroomlist(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * SpaceRoomList handle lifecycle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_spaceroomlist(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_paginate(`ptr`: Long): Long
    /**
     * Synchronous, returning a uniffi.matrix_sdk_ui buffer, as in SearchService.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_pagination_state(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): uniffi.matrix_sdk_ui.RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_reset(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_rooms(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_space(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Of the three subscriptions, pagination state and space updates are synchronous;
     * subscribe_to_room_update returns a future.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_pagination_state_updates(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_room_update(`ptr`: Long, `listener`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_space_updates(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    // spaceservice
    external fun uniffi_matrix_sdk_ffi_fn_clone_spaceservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * SpaceService handle lifecycle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_spaceservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * childId comes before spaceId; both are the same buffer type, so swapping them compiles but
     * names the other room. remove_child_from_space uses the same order.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_add_child_to_space(`ptr`: Long, `childId`: RustBuffer.ByValue, `spaceId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_editable_spaces(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_get_space_room(`ptr`: Long, `roomId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_joined_parent_ids_of_child(`ptr`: Long, `childId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_joined_parents_of_child(`ptr`: Long, `childId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_leave_space(`ptr`: Long, `spaceId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_remove_child_from_space(`ptr`: Long, `childId`: RustBuffer.ByValue, `spaceId`: RustBuffer.ByValue): Long
    /**
     * Every SpaceService method shown takes no status and returns a future handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_space_filters(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_space_room_list(`ptr`: Long, `spaceId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_subscribe_to_space_filters(`ptr`: Long, `listener`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_subscribe_to_top_level_joined_spaces(`ptr`: Long, `listener`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_top_level_ancestors_of(`ptr`: Long, `childId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_top_level_joined_spaces(`ptr`: Long): Long

    // span
    external fun uniffi_matrix_sdk_ffi_fn_clone_span(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Span handle lifecycle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_span(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Constructor that takes no input besides the status.
     */
    external fun uniffi_matrix_sdk_ffi_fn_constructor_span_current(uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Six buffers in a fixed order: file, line, level, target, name, bridge trace id; line travels
     * as a buffer, not a number.
     */
    external fun uniffi_matrix_sdk_ffi_fn_constructor_span_new(`file`: RustBuffer.ByValue, `line`: RustBuffer.ByValue, `level`: RustBuffer.ByValue, `target`: RustBuffer.ByValue, `name`: RustBuffer.ByValue, `bridgeTraceId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_constructor_span_new_bridge_span(`target`: RustBuffer.ByValue, `parentTraceId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * enter and exit are synchronous and take only the span handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_span_enter(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_span_exit(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Returns a lowered Boolean Byte.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_span_is_none(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte

    // sqlitestorebuilder
    external fun uniffi_matrix_sdk_ffi_fn_clone_sqlitestorebuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Store builder handle lifecycle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_sqlitestorebuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Data path first, then cache path, the same order as clientbuilder_session_paths.
     */
    external fun uniffi_matrix_sdk_ffi_fn_constructor_sqlitestorebuilder_new(`dataPath`: RustBuffer.ByValue, `cachePath`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_cache_size(`ptr`: Long, `cacheSize`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * The variant argument is a uniffi.matrix_sdk_sqlite buffer, unlike the passphrase buffer
     * before it.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_high_entropy_passphrase(`ptr`: Long, `passphrase`: RustBuffer.ByValue, `base64Variant`: uniffi.matrix_sdk_sqlite.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Each setter returns a Long object handle synchronously, like the client builder setters.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_journal_size_limit(`ptr`: Long, `limit`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_key(`ptr`: Long, `key`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_passphrase(`ptr`: Long, `passphrase`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_pool_max_size(`ptr`: Long, `poolMaxSize`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_system_is_memory_constrained(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    // syncservice
    external fun uniffi_matrix_sdk_ffi_fn_clone_syncservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * SyncService handle lifecycle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_syncservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_syncservice_expire_sessions(`ptr`: Long): Long
    /**
     * Synchronous: returns an object handle, with errors in the status.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_syncservice_room_list_service(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * start, stop and expire_sessions take no status and return future handles.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_syncservice_start(`ptr`: Long): Long
    /**
     * Registers a listener synchronously and returns an object handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_syncservice_state(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_syncservice_stop(`ptr`: Long): Long
    /**
     * Vtable init for KnockRequestsListener, which the initializer registers near the end.
     */
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_knockrequestslistener(`vtable`: UniffiVTableCallbackInterfaceKnockRequestsListener): Unit
    /**
     * The clone and free pairs that follow share one rule: every handle from clone or from a
     * constructor or method is freed once.
     */
    external fun uniffi_matrix_sdk_ffi_fn_clone_knockrequestactions(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_knockrequestactions(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_roompreview(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_roompreview(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_leavespacehandle(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_leavespacehandle(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_roomlistdynamicentriescontroller(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_roomlistdynamicentriescontroller(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_unreadnotificationscount(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_unreadnotificationscount(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_roommembersiterator(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_roommembersiterator(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_roomlistentrieswithdynamicadaptersresult(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_roomlistentrieswithdynamicadaptersresult(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * The four knock-request actions are async; decline and decline_and_ban take the reason as a
     * buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_knockrequestactions_accept(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_knockrequestactions_decline(`ptr`: Long, `reason`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_knockrequestactions_decline_and_ban(`ptr`: Long, `reason`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_knockrequestactions_mark_as_seen(`ptr`: Long): Long
    /**
     * Room handle lifecycle; the room methods below take this handle as ptr.
     */
    external fun uniffi_matrix_sdk_ffi_fn_clone_room(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_room(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Two forms with and without a sync step; both return future handles.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_active_human_member_ids(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_active_human_member_ids_no_sync(`ptr`: Long): Long
    /**
     * Member counts are synchronous and return unsigned 64-bit values in Long.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_active_members_count(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_active_room_call_participants(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_room_alternative_aliases(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * changes uses uniffi.matrix_sdk's buffer type.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_apply_power_level_changes(`ptr`: Long, `changes`: uniffi.matrix_sdk.RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_avatar_url(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * userId then reason; kick_user and unban_user use the same order.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_ban_user(`ptr`: Long, `userId`: RustBuffer.ByValue, `reason`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_canonical_alias(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_room_clear_composer_draft(`ptr`: Long, `threadRoot`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_decline_call(`ptr`: Long, `rtcNotificationEventId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_discard_room_key(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_display_name(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * newContent is an object handle, not a buffer, so the Kotlin caller passes the handle of a
     * content object.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_edit(`ptr`: Long, `eventId`: RustBuffer.ByValue, `newContent`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_enable_encryption(`ptr`: Long): Long
    /**
     * Synchronous and returns nothing; enable is a lowered Boolean.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_enable_send_queue(`ptr`: Long, `enable`: Byte, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Returns a uniffi.matrix_sdk_base buffer, a different type from most room getters.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_encryption_state(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): uniffi.matrix_sdk_base.RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_room_fetch_thread_subscription(`ptr`: Long, `threadRootEventId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_forget(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_get_power_levels(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_get_room_visibility(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_has_active_room_call(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_room_heroes(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * devices is a serialized buffer and sendHandle a Long object handle; the last argument is a
     * handle in withdraw_verification_and_resend as well.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_ignore_device_trust_and_resend(`ptr`: Long, `devices`: RustBuffer.ByValue, `sendHandle`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_ignore_user(`ptr`: Long, `userId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_invite_user_by_id(`ptr`: Long, `userId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_invited_members_count(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_inviter(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_is_direct(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_is_encrypted(`ptr`: Long): Long
    /**
     * Returns a buffer, not a Byte as is_space does, so its value is decoded by lifting the
     * buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_is_public(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_room_is_send_queue_enabled(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_room_is_space(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_room_join(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_joined_members_count(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_kick_user(`ptr`: Long, `userId`: RustBuffer.ByValue, `reason`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_latest_encryption_state(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_latest_event(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_leave(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_live_locations_observer(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_load_composer_draft(`ptr`: Long, `threadRoot`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_load_or_fetch_event(`ptr`: Long, `eventId`: RustBuffer.ByValue): Long
    /**
     * eventId then relationFilter, both buffers.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_load_or_fetch_event_with_relations(`ptr`: Long, `eventId`: RustBuffer.ByValue, `relationFilter`: RustBuffer.ByValue): Long
    /**
     * Three buffers in order: receipt type, thread, user id; send_single_receipt uses the same
     * first two and then an event id.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_load_user_receipt(`ptr`: Long, `receiptType`: RustBuffer.ByValue, `thread`: RustBuffer.ByValue, `userId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_mark_as_fully_read_unchecked(`ptr`: Long, `eventId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_mark_as_read(`ptr`: Long, `receiptType`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_matrix_to_event_permalink(`ptr`: Long, `eventId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_matrix_to_permalink(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_member(`ptr`: Long, `userId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_member_avatar_url(`ptr`: Long, `userId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_member_display_name(`ptr`: Long, `userId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_member_with_sender_info(`ptr`: Long, `userId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_members(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_members_no_sync(`ptr`: Long): Long
    /**
     * Synchronous getters like this return caller-owned buffers, freed after lifting.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_membership(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_room_own_user_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_room_predecessor_room(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_room_preview_room(`ptr`: Long, `via`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_publish_room_alias_in_room_directory(`ptr`: Long, `alias`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_raw_name(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_room_redact(`ptr`: Long, `eventId`: RustBuffer.ByValue, `reason`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_remove_avatar(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_remove_room_alias_from_room_directory(`ptr`: Long, `alias`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_report_content(`ptr`: Long, `eventId`: RustBuffer.ByValue, `reason`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_report_room(`ptr`: Long, `reason`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_reset_power_levels(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_room_info(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_save_composer_draft(`ptr`: Long, `draft`: RustBuffer.ByValue, `threadRoot`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_send_live_location(`ptr`: Long, `geoUri`: RustBuffer.ByValue): Long
    /**
     * Three buffers: event type, content, then an override serialized in a buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_send_raw(`ptr`: Long, `eventType`: RustBuffer.ByValue, `content`: RustBuffer.ByValue, `requestConfigOverride`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_send_single_receipt(`ptr`: Long, `receiptType`: RustBuffer.ByValue, `thread`: RustBuffer.ByValue, `eventId`: RustBuffer.ByValue): Long
    /**
     * The state key comes between event type and content.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_send_state_event_raw(`ptr`: Long, `eventType`: RustBuffer.ByValue, `stateKey`: RustBuffer.ByValue, `content`: RustBuffer.ByValue, `requestConfigOverride`: RustBuffer.ByValue): Long
    /**
     * durationMs is a 64-bit Long placed between content and the override buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_send_sticky_raw(`ptr`: Long, `eventType`: RustBuffer.ByValue, `content`: RustBuffer.ByValue, `durationMs`: Long, `requestConfigOverride`: RustBuffer.ByValue): Long
    /**
     * The lowered Boolean flag comes first, then the tag order buffer; set_is_low_priority has the
     * same shape.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_set_is_favourite(`ptr`: Long, `isFavourite`: Byte, `tagOrder`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_set_is_low_priority(`ptr`: Long, `isLowPriority`: Byte, `tagOrder`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_set_name(`ptr`: Long, `name`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_set_own_member_display_name(`ptr`: Long, `displayName`: RustBuffer.ByValue): Long
    /**
     * The thread root buffer comes before the Boolean Byte.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_set_thread_subscription(`ptr`: Long, `threadRootEventId`: RustBuffer.ByValue, `subscribed`: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_set_topic(`ptr`: Long, `topic`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_set_unread_flag(`ptr`: Long, `newValue`: Byte): Long
    /**
     * The duration crosses as a 64-bit Long of milliseconds.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_start_live_location_share(`ptr`: Long, `durationMillis`: Long): Long
    /**
     * eventType is a uniffi.ruma_events buffer, as are the message-like and state event
     * subscriptions.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_state_events(`ptr`: Long, `eventType`: uniffi.ruma_events.RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_sticky_events(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_room_stop_live_location_share(`ptr`: Long): Long
    /**
     * Synchronous subscription: the event id buffer, then the listener handle; returns an object
     * handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_call_decline_events(`ptr`: Long, `rtcNotificationEventId`: RustBuffer.ByValue, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_identity_status_changes(`ptr`: Long, `listener`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_knock_requests(`ptr`: Long, `listener`: Long): Long
    /**
     * Synchronous, unlike the identity, knock and send queue subscriptions, which return futures.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_message_like_events(`ptr`: Long, `eventType`: uniffi.ruma_events.RustBuffer.ByValue, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_room_info_updates(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_send_queue_updates(`ptr`: Long, `listener`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_state_events(`ptr`: Long, `eventType`: uniffi.ruma_events.RustBuffer.ByValue, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_sticky_events(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_typing_notifications(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_successor_room(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_room_suggested_role_for_user(`ptr`: Long, `userId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_thread_list_service(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_timeline(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_timeline_with_configuration(`ptr`: Long, `configuration`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_topic(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_room_typing_notice(`ptr`: Long, `isTyping`: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_unban_user(`ptr`: Long, `userId`: RustBuffer.ByValue, `reason`: RustBuffer.ByValue): Long
    /**
     * Primary alias buffer first, then the alternative aliases list buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_update_canonical_alias(`ptr`: Long, `alias`: RustBuffer.ByValue, `altAliases`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_update_history_visibility(`ptr`: Long, `visibility`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_update_join_rules(`ptr`: Long, `newRule`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_update_power_levels_for_users(`ptr`: Long, `updates`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_update_room_visibility(`ptr`: Long, `visibility`: RustBuffer.ByValue): Long
    /**
     * Three buffers in order: MIME type, data bytes, media info.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_upload_avatar(`ptr`: Long, `mimeType`: RustBuffer.ByValue, `data`: RustBuffer.ByValue, `mediaInfo`: RustBuffer.ByValue): Long
    /**
     * userIds is a list buffer and sendHandle an object handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_withdraw_verification_and_resend(`ptr`: Long, `userIds`: RustBuffer.ByValue, `sendHandle`: Long): Long
    /**
     * The Encryption methods that follow are mostly async; the synchronous ones carry a status.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_backup_exists_on_server(`ptr`: Long): Long
    /**
     * Synchronous state read; the returned buffer is caller-owned.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_backup_state(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Listener registration is synchronous and returns an object handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_backup_state_listener(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * displayName then pickleKey, both buffers.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_create_dehydrated_device(`ptr`: Long, `displayName`: RustBuffer.ByValue, `pickleKey`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_curve25519_key(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_dehydrated_device_event_listener(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_delete_dehydrated_device(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_disable_recovery(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_ed25519_key(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_enable_backups(`ptr`: Long): Long
    /**
     * Arguments in order: a lowered Boolean, a passphrase buffer and a progress listener handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_enable_recovery(`ptr`: Long, `waitForBackupsToUpload`: Byte, `passphrase`: RustBuffer.ByValue, `progressListener`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_has_devices_to_verify_against(`ptr`: Long): Long
    /**
     * The bundle is an object handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_import_secrets_bundle(`ptr`: Long, `secretsBundle`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_is_dehydrated_device_supported(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_is_last_device(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_recover(`ptr`: Long, `recoveryKey`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_recover_and_fix_backup(`ptr`: Long, `recoveryKey`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_recover_and_reset(`ptr`: Long, `oldRecoveryKey`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state_listener(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_rehydrate_dehydrated_device(`ptr`: Long, `pickleKey`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_reset_identity(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_reset_recovery_key(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_start_dehydrated_devices(`ptr`: Long, `recoveryKey`: RustBuffer.ByValue, `settings`: RustBuffer.ByValue): Long
    /**
     * Synchronous and returns nothing, while the matching start is async.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_stop_dehydrated_devices(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * userId buffer, then a lowered Boolean flag.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_user_identity(`ptr`: Long, `userId`: RustBuffer.ByValue, `fallbackToServer`: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state_listener(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * The progress listener crosses in a buffer, not as a Long handle, unlike enable_recovery
     * above.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_wait_for_backup_upload_steady_state(`ptr`: Long, `progressListener`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_wait_for_e2ee_initialization_tasks(`ptr`: Long): Long
    /**
     * Encryption handle lifecycle, declared after its methods; JNA binds by name, so order in the
     * file does not matter.
     */
    external fun uniffi_matrix_sdk_ffi_fn_clone_encryption(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_encryption(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Both emoji getters are synchronous and return caller-owned buffers.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationemoji_symbol(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationemoji_description(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Emoji object handle lifecycle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_clone_sessionverificationemoji(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_sessionverificationemoji(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Declared as an object with methods, clone and free, alongside its callback vtable above;
     * sign returns a uniffi.matrix_sdk_crypto buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_rawx509signer_sign(`ptr`: Long, `message`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): uniffi.matrix_sdk_crypto.RustBuffer.ByValue
    /**
     * Returns a signed 64-bit Long synchronously.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_rawx509signer_validity_not_after(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_rawx509signer(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_rawx509signer(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * message uses this package's buffer type and sig uses matrix_sdk_crypto's; the result is a
     * lowered Boolean Byte.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_rawx509verifier_verify(`ptr`: Long, `message`: RustBuffer.ByValue, `sig`: uniffi.matrix_sdk_crypto.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_clone_rawx509verifier(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_rawx509verifier(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Handle lifecycles for identity, secrets bundle and the QR login objects.
     */
    external fun uniffi_matrix_sdk_ffi_fn_clone_useridentity(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_useridentity(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_secretsbundlewithuserid(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_secretsbundlewithuserid(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_grantloginwithqrcodehandler(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_grantloginwithqrcodehandler(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_grantloginwithqrcodetask(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_grantloginwithqrcodetask(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_loginwithqrcodetask(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_loginwithqrcodetask(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Client handle lifecycle; the client methods below take this handle as ptr.
     */
    external fun uniffi_matrix_sdk_ffi_fn_clone_client(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_client(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Four buffers in a fixed order: username, password, initial device name, device id; all are
     * the same type, so a swap compiles.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_client_login(`ptr`: Long, `username`: RustBuffer.ByValue, `password`: RustBuffer.ByValue, `initialDeviceName`: RustBuffer.ByValue, `deviceId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_restore_session(`ptr`: Long, `session`: RustBuffer.ByValue): Long
    /**
     * Synchronous session read returning a caller-owned buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_client_session(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_client_logout(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_create_room(`ptr`: Long, `request`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_await_room_remote_echo(`ptr`: Long, `roomId`: RustBuffer.ByValue): Long
    /**
     * Synchronous lookup that returns a buffer, not a bare Long handle, so the result is obtained
     * by lifting the buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_client_get_room(`ptr`: Long, `roomId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_client_rooms(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Both accessors are synchronous and return object handles, with errors in the status.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_client_encryption(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_sync_service(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * The three identity getters are synchronous and return buffers.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_client_user_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_client_device_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_client_homeserver(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Profile reads and writes take no status and return future handles.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_client_display_name(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_avatar_url(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_set_display_name(`ptr`: Long, `name`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_upload_avatar(`ptr`: Long, `mimeType`: RustBuffer.ByValue, `data`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_remove_avatar(`ptr`: Long): Long
    /**
     * mediaSource is an object handle; width and height are 64-bit values carried in Long.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_client_get_media_thumbnail(`ptr`: Long, `mediaSource`: Long, `width`: Long, `height`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_join_room_by_id(`ptr`: Long, `roomId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_enable_all_send_queues(`ptr`: Long, `enable`: Byte): Long
    /**
     * Synchronous, taking the delegate as a buffer and returning a buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_client_set_delegate(`ptr`: Long, `delegate`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_client_get_session_verification_controller(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_sliding_sync_version(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_clone_taskhandle(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_taskhandle(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Synchronous and returns nothing; cancel affects the task behind the handle, while free still
     * releases the handle itself.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_taskhandle_cancel(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_syncservicebuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_syncservicebuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * limit is an unsigned 32-bit value carried in Int; the setter returns an object handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_syncservicebuilder_with_room_list_timeline_limit(`ptr`: Long, `limit`: Int, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * finish takes no status and returns a future handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_syncservicebuilder_finish(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_contentscanner(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_contentscanner(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_ssohandler(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_ssohandler(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_homeserverlogindetails(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_homeserverlogindetails(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_checkcodesender(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_checkcodesender(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_homeservercapabilities(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_homeservercapabilities(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Every capability query here takes no status and returns a future handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_displayname(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_avatar(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_password(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_thirdparty_ids(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_get_login_token(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_forgets_room_when_leaving(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_refresh(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_extended_profile_fields(`ptr`: Long): Long
    /**
     * A free function, not a method, so there is no ptr: it takes a config buffer and a lowered
     * Boolean, and reports errors through the status.
     */
    external fun uniffi_matrix_sdk_ffi_fn_func_init_platform(`config`: RustBuffer.ByValue, `useLightweightTokioRuntime`: Byte, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Timeline listener registration is async and takes the listener handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_add_listener(`ptr`: Long, `listener`: Long): Long
    /**
     * Synchronous: msgType is a buffer and the result a caller-owned buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_create_message_content(`ptr`: Long, `msgType`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * numEvents is an unsigned 16-bit value carried in Short: 65535 arrives as -1 and needs
     * toUShort() to read back.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_paginate_backwards(`ptr`: Long, `numEvents`: Short): Long
    /**
     * Synchronous and returns nothing; sessionIds is a list serialized in one buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_retry_decryption(`ptr`: Long, `sessionIds`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_retry_send(`ptr`: Long, `eventOrTransactionId`: RustBuffer.ByValue, `target`: RustBuffer.ByValue): Long
    /**
     * msg is an object handle, such as one from a content object.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_send(`ptr`: Long, `msg`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_timeline(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_timeline(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_mediasource_to_json(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_clone_mediasource(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_mediasource(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Constructor that parses a URL buffer; on failure the status is set.
     */
    external fun uniffi_matrix_sdk_ffi_fn_constructor_mediasource_from_url(`url`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Synchronous getters that return caller-owned buffers.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_timelineitem_as_event(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_timelineitem_as_virtual(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_timelineitem_unique_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_timelineitem_fmt_debug(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Timeline item, send handle and other handle lifecycles follow, each with clone and free.
     */
    external fun uniffi_matrix_sdk_ffi_fn_clone_timelineitem(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_timelineitem(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_sendhandle(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_sendhandle(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_threadsummary(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_threadsummary(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_livelocationsobserver(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_livelocationsobserver(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_lazytimelineitemprovider(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_lazytimelineitemprovider(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_threadlistservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_threadlistservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_timelineevent(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_timelineevent(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_sendattachmentjoinhandle(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_sendattachmentjoinhandle(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_sendgalleryjoinhandle(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_sendgalleryjoinhandle(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_roommessageeventcontentwithoutrelation(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_roommessageeventcontentwithoutrelation(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_clone_continuationmessagesender(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_continuationmessagesender(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Vtable init for TimelineListener, the last interface registered in the initializer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_timelinelistener(`vtable`: UniffiVTableCallbackInterfaceTimelineListener): Unit
}
