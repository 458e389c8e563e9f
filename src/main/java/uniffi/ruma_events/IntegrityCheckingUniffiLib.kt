package uniffi.ruma_events

import com.sun.jna.Native

// A JNA Library exposing the checksum and contract-version FFI entry points.
// The contract version and API checksums are verified as soon as the library is registered.
internal object IntegrityCheckingUniffiLib {
    /**
     * Registration must come before the checks, because the checks call the external functions
     * that registration binds.
     */
    init {
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName("ruma_events"))
        
        // The contract version is checked before the checksums, so an incompatible library fails
        // on the version check first.
        uniffiCheckContractApiVersion(this)
        uniffiCheckApiChecksums(this)
    }
    /**
     * Each checksum function returns a value that is compared with the one expected for the
     * matching binding; a mismatch means the loaded library does not match these bindings.
     */
    external fun uniffi_ruma_events_checksum_func_ephemeral_room_event_type_from_string(
    ): Short
    external fun uniffi_ruma_events_checksum_func_global_account_data_event_type_from_string(
    ): Short
    external fun uniffi_ruma_events_checksum_func_message_like_event_type_from_string(
    ): Short
    external fun uniffi_ruma_events_checksum_func_room_account_data_event_type_from_string(
    ): Short
    external fun uniffi_ruma_events_checksum_func_state_event_type_from_string(
    ): Short
    external fun uniffi_ruma_events_checksum_func_timeline_event_type_from_string(
    ): Short
    external fun uniffi_ruma_events_checksum_func_to_device_event_type_from_string(
    ): Short
    external fun ffi_ruma_events_uniffi_contract_version(
    ): Int
    
}
