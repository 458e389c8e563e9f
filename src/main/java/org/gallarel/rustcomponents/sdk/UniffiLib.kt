package org.gallarel.rustcomponents.sdk

import com.sun.jna.Native

// JNA direct mapping of the native library: every function the bindings call is declared here,
// one per line, and bound once when the object is first used.
internal object UniffiLib {
    // The Cleaner for the whole library
    internal val CLEANER: UniffiCleaner by lazy {
        UniffiCleaner.create()
    }

    // Some callers reach the functions through UniffiLib.INSTANCE, as Java code would.
    internal val INSTANCE: UniffiLib get() = this

    init {
        // Registration comes first: the vtable registrations below are native calls themselves.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "matrix_sdk_ffi"))
        uniffiCallbackInterfaceAccountDataListener.register(this)
        uniffiCallbackInterfaceBackupStateListener.register(this)
        uniffiCallbackInterfaceBackupSteadyStateListener.register(this)
        uniffiCallbackInterfaceBeaconInfoListener.register(this)
        uniffiCallbackInterfaceCallDeclineListener.register(this)
        uniffiCallbackInterfaceClientDelegate.register(this)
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
        uniffiCallbackInterfaceTypingNotificationsListener.register(this)
        uniffiCallbackInterfaceUnableToDecryptDelegate.register(this)
        uniffiCallbackInterfaceVerificationStateListener.register(this)
        uniffiCallbackInterfaceWidgetCapabilitiesProvider.register(this)
    }

    // RustBuffer
    external fun ffi_matrix_sdk_ffi_rustbuffer_alloc(`size`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun ffi_matrix_sdk_ffi_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    // Rust futures: poll, complete and free, one set per return type
    external fun ffi_matrix_sdk_ffi_rust_future_poll_i8(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_matrix_sdk_ffi_rust_future_complete_i8(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun ffi_matrix_sdk_ffi_rust_future_free_i8(`handle`: Long): Unit
    external fun ffi_matrix_sdk_ffi_rust_future_poll_u32(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_matrix_sdk_ffi_rust_future_complete_u32(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Int
    external fun ffi_matrix_sdk_ffi_rust_future_free_u32(`handle`: Long): Unit
    external fun ffi_matrix_sdk_ffi_rust_future_poll_u64(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_matrix_sdk_ffi_rust_future_complete_u64(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun ffi_matrix_sdk_ffi_rust_future_free_u64(`handle`: Long): Unit
    external fun ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(`handle`: Long): Unit
    external fun ffi_matrix_sdk_ffi_rust_future_poll_void(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long): Unit
    external fun ffi_matrix_sdk_ffi_rust_future_complete_void(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun ffi_matrix_sdk_ffi_rust_future_free_void(`handle`: Long): Unit

    // Callback interface vtables
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_accountdatalistener(`vtable`: UniffiVTableCallbackInterfaceAccountDataListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_backupstatelistener(`vtable`: UniffiVTableCallbackInterfaceBackupStateListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_backupsteadystatelistener(`vtable`: UniffiVTableCallbackInterfaceBackupSteadyStateListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_beaconinfolistener(`vtable`: UniffiVTableCallbackInterfaceBeaconInfoListener): Unit
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_calldeclinelistener(`vtable`: UniffiVTableCallbackInterfaceCallDeclineListener): Unit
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
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_widgetcapabilitiesprovider(`vtable`: UniffiVTableCallbackInterfaceWidgetCapabilitiesProvider): Unit

    // clientbuilder
    external fun uniffi_matrix_sdk_ffi_fn_clone_clientbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_clientbuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_constructor_clientbuilder_new(uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_add_root_certificates(`ptr`: Long, `certificates`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_auto_enable_backups(`ptr`: Long, `autoEnableBackups`: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_auto_enable_cross_signing(`ptr`: Long, `autoEnableCrossSigning`: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_backup_download_strategy(`ptr`: Long, `backupDownloadStrategy`: uniffi.matrix_sdk.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_build(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_cross_process_lock_config(`ptr`: Long, `crossProcessLockConfig`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_decryption_settings(`ptr`: Long, `decryptionSettings`: uniffi.matrix_sdk_crypto.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_automatic_token_refresh(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_built_in_root_certificates(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_ssl_verification(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_well_known_lookup(`ptr`: Long, `disableWellKnownLookup`: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_dm_room_definition(`ptr`: Long, `dmRoomDefinition`: uniffi.matrix_sdk_base.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_enable_automatic_back_pagination(`ptr`: Long, `enableAutomaticBackPagination`: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_enable_share_history_on_invite(`ptr`: Long, `enableShareHistoryOnInvite`: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_homeserver_url(`ptr`: Long, `url`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_in_memory_store(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_proxy(`ptr`: Long, `url`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_request_config(`ptr`: Long, `config`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_room_key_recipient_strategy(`ptr`: Long, `strategy`: uniffi.matrix_sdk_crypto.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name(`ptr`: Long, `serverName`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_from_user_id(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_or_homeserver_url(`ptr`: Long, `serverNameOrUrl`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_session_paths(`ptr`: Long, `dataPath`: RustBuffer.ByValue, `cachePath`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_set_session_delegate(`ptr`: Long, `sessionDelegate`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sliding_sync_version_builder(`ptr`: Long, `versionBuilder`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sqlite_store(`ptr`: Long, `config`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_system_is_memory_constrained(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_threads_enabled(`ptr`: Long, `enabled`: Byte, `threadSubscriptions`: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_user_agent(`ptr`: Long, `userAgent`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_raw_x509_signer(`ptr`: Long, `x509Sign`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_raw_x509_verifier(`ptr`: Long, `x509Verify`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_search_index_store(`ptr`: Long, `path`: RustBuffer.ByValue, `key`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long

    // identityresethandle
    external fun uniffi_matrix_sdk_ffi_fn_clone_identityresethandle(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_identityresethandle(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_identityresethandle_auth_type(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_identityresethandle_cancel(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_identityresethandle_reset(`ptr`: Long, `auth`: RustBuffer.ByValue): Long

    // inreplytodetails
    external fun uniffi_matrix_sdk_ffi_fn_clone_inreplytodetails(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_inreplytodetails(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_inreplytodetails_event(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_inreplytodetails_event_id(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    // loginwithqrcodehandler
    external fun uniffi_matrix_sdk_ffi_fn_clone_loginwithqrcodehandler(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_loginwithqrcodehandler(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_loginwithqrcodehandler_generate(`ptr`: Long, `progressListener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_loginwithqrcodehandler_scan(`ptr`: Long, `qrCodeData`: Long, `progressListener`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    // notificationsettings
    external fun uniffi_matrix_sdk_ffi_fn_clone_notificationsettings(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_notificationsettings(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_can_homeserver_push_encrypted_event_to_device(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_can_push_encrypted_event_to_device(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_contains_keywords_rules(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_default_room_notification_mode(`ptr`: Long, `isEncrypted`: Byte, `isOneToOne`: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_raw_push_rules(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_room_notification_settings(`ptr`: Long, `roomId`: RustBuffer.ByValue, `isEncrypted`: Byte, `isOneToOne`: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_rooms_with_user_defined_rules(`ptr`: Long, `enabled`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_user_defined_room_notification_mode(`ptr`: Long, `roomId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_call_enabled(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_invite_for_me_enabled(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_room_mention_enabled(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_user_mention_enabled(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_restore_default_room_notification_mode(`ptr`: Long, `roomId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_call_enabled(`ptr`: Long, `enabled`: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_custom_push_rule(`ptr`: Long, `ruleId`: RustBuffer.ByValue, `ruleKind`: RustBuffer.ByValue, `actions`: RustBuffer.ByValue, `conditions`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_default_room_notification_mode(`ptr`: Long, `isEncrypted`: Byte, `isOneToOne`: Byte, `mode`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_delegate(`ptr`: Long, `delegate`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_invite_for_me_enabled(`ptr`: Long, `enabled`: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_room_mention_enabled(`ptr`: Long, `enabled`: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_room_notification_mode(`ptr`: Long, `roomId`: RustBuffer.ByValue, `mode`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_user_mention_enabled(`ptr`: Long, `enabled`: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_unmute_room(`ptr`: Long, `roomId`: RustBuffer.ByValue, `isEncrypted`: Byte, `isOneToOne`: Byte): Long

    // passwordstrengthestimator
    external fun uniffi_matrix_sdk_ffi_fn_clone_passwordstrengthestimator(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_passwordstrengthestimator(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_constructor_passwordstrengthestimator_new(`thresholds`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_constructor_passwordstrengthestimator_with_modern_defaults2025(uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_constructor_passwordstrengthestimator_with_zxcvbn_defaults(uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_passwordstrengthestimator_estimate(`ptr`: Long, `password`: RustBuffer.ByValue, `userInputs`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_passwordstrengthestimator_thresholds(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    // qrcodedata
    external fun uniffi_matrix_sdk_ffi_fn_clone_qrcodedata(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_qrcodedata(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_constructor_qrcodedata_from_bytes(`bytes`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_base_url(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_intent(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): uniffi.matrix_sdk_crypto.RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_server_name(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_to_base64(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_qrcodedata_to_bytes(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    // roomdirectorysearch
    external fun uniffi_matrix_sdk_ffi_fn_clone_roomdirectorysearch(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_roomdirectorysearch(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_is_at_last_page(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_loaded_pages(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_next_page(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_results(`ptr`: Long, `listener`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_search(`ptr`: Long, `filter`: RustBuffer.ByValue, `batchSize`: Int, `viaServerName`: RustBuffer.ByValue): Long

    // roomlist
    external fun uniffi_matrix_sdk_ffi_fn_clone_roomlist(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_roomlist(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlist_entries_with_dynamic_adapters(`ptr`: Long, `pageSize`: Int, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlist_loading_state(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlist_room(`ptr`: Long, `roomId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long

    // roomlistservice
    external fun uniffi_matrix_sdk_ffi_fn_clone_roomlistservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_roomlistservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_all_rooms(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_remove_room_subscriptions(`ptr`: Long, `roomIds`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_reset_and_add_room_subscriptions(`ptr`: Long, `roomIds`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_room(`ptr`: Long, `roomId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_set_room_subscriptions(`ptr`: Long, `roomIds`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_state(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_sync_indicator(`ptr`: Long, `delayBeforeShowingInMs`: Int, `delayBeforeHidingInMs`: Int, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    // roompowerlevels
    external fun uniffi_matrix_sdk_ffi_fn_clone_roompowerlevels(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_roompowerlevels(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_ban(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_invite(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_kick(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_pin_unpin(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_redact_other(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_redact_own(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_send_message(`ptr`: Long, `message`: uniffi.ruma_events.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_send_state(`ptr`: Long, `stateEvent`: uniffi.ruma_events.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_trigger_room_notification(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_ban(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_invite(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_kick(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_pin_unpin(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_redact_other(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_redact_own(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_send_message(`ptr`: Long, `userId`: RustBuffer.ByValue, `message`: uniffi.ruma_events.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_send_state(`ptr`: Long, `userId`: RustBuffer.ByValue, `stateEvent`: uniffi.ruma_events.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_trigger_room_notification(`ptr`: Long, `userId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_events(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_user_power_levels(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_values(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    // searchservice
    external fun uniffi_matrix_sdk_ffi_fn_clone_searchservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_searchservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_searchservice_paginate(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_searchservice_pagination_state(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): uniffi.matrix_sdk_ui.RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_searchservice_set_query(`ptr`: Long, `query`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_searchservice_subscribe_to_pagination_state_updates(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_searchservice_subscribe_to_results(`ptr`: Long, `listener`: Long): Long

    // sessionverificationcontroller
    external fun uniffi_matrix_sdk_ffi_fn_clone_sessionverificationcontroller(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_sessionverificationcontroller(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_accept_verification_request(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_acknowledge_verification_request(`ptr`: Long, `senderId`: RustBuffer.ByValue, `flowId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_approve_verification(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_cancel_verification(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_decline_verification(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_request_cancel_info(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_request_device_verification(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_request_user_verification(`ptr`: Long, `userId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_sas_cancel_info(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_set_delegate(`ptr`: Long, `delegate`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_start_sas_verification(`ptr`: Long): Long

    // spaceroomlist
    external fun uniffi_matrix_sdk_ffi_fn_clone_spaceroomlist(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_spaceroomlist(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_paginate(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_pagination_state(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): uniffi.matrix_sdk_ui.RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_reset(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_rooms(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_space(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_pagination_state_updates(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_room_update(`ptr`: Long, `listener`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_space_updates(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    // spaceservice
    external fun uniffi_matrix_sdk_ffi_fn_clone_spaceservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_spaceservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_add_child_to_space(`ptr`: Long, `childId`: RustBuffer.ByValue, `spaceId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_editable_spaces(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_get_space_room(`ptr`: Long, `roomId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_joined_parent_ids_of_child(`ptr`: Long, `childId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_joined_parents_of_child(`ptr`: Long, `childId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_leave_space(`ptr`: Long, `spaceId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_remove_child_from_space(`ptr`: Long, `childId`: RustBuffer.ByValue, `spaceId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_space_filters(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_space_room_list(`ptr`: Long, `spaceId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_subscribe_to_space_filters(`ptr`: Long, `listener`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_subscribe_to_top_level_joined_spaces(`ptr`: Long, `listener`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_top_level_ancestors_of(`ptr`: Long, `childId`: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_top_level_joined_spaces(`ptr`: Long): Long

    // span
    external fun uniffi_matrix_sdk_ffi_fn_clone_span(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_span(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_constructor_span_current(uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_constructor_span_new(`file`: RustBuffer.ByValue, `line`: RustBuffer.ByValue, `level`: RustBuffer.ByValue, `target`: RustBuffer.ByValue, `name`: RustBuffer.ByValue, `bridgeTraceId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_constructor_span_new_bridge_span(`target`: RustBuffer.ByValue, `parentTraceId`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_span_enter(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_span_exit(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_span_is_none(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Byte

    // sqlitestorebuilder
    external fun uniffi_matrix_sdk_ffi_fn_clone_sqlitestorebuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_sqlitestorebuilder(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_constructor_sqlitestorebuilder_new(`dataPath`: RustBuffer.ByValue, `cachePath`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_cache_size(`ptr`: Long, `cacheSize`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_high_entropy_passphrase(`ptr`: Long, `passphrase`: RustBuffer.ByValue, `base64Variant`: uniffi.matrix_sdk_sqlite.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_journal_size_limit(`ptr`: Long, `limit`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_key(`ptr`: Long, `key`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_passphrase(`ptr`: Long, `passphrase`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_pool_max_size(`ptr`: Long, `poolMaxSize`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_system_is_memory_constrained(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long

    // syncservice
    external fun uniffi_matrix_sdk_ffi_fn_clone_syncservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_free_syncservice(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_ffi_fn_method_syncservice_expire_sessions(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_syncservice_room_list_service(`ptr`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_syncservice_start(`ptr`: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_syncservice_state(`ptr`: Long, `listener`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_syncservice_stop(`ptr`: Long): Long
}
