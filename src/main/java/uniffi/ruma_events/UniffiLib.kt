/*
 * Declares the JNA direct-mapped entry points of the ruma_events native component: buffer
 * allocation and release, handle clone and free, parsing of seven event-type families from a
 * string, and the display, equality and hash traits of four of those families. Every function
 * takes a UniffiRustCallStatus as its last argument, which the native side fills, so a caller
 * reads its code after each call before using the returned value. Values cross the boundary either
 * as serialized RustBuffer.ByValue payloads or as Long handles.
 */
package uniffi.ruma_events

import com.sun.jna.Native

// Direct-mapped entry points of the native library, registered on first use of the object.
internal object UniffiLib {
    init {
        // Native.register binds every external fun below to the library found for the component in
        // one step, when the object is first touched, so no external call can run before it is
        // bound; if JNA cannot load that library, registration throws and the object fails to
        // initialize.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "ruma_events"))
    }

    // One cleaner frees the handles of every object of this package.
    internal val CLEANER = UniffiCleaner.create()

    /**
     * Alloc and free form a pair: a buffer obtained from alloc or returned by another call here
     * goes back through free, because the JVM garbage collector does not release native memory.
     */
    external fun ffi_ruma_events_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun ffi_ruma_events_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Handles are opaque Long values: clone yields a second handle for the same native object, and
     * each handle is given back through the free function.
     */
    external fun uniffi_ruma_events_fn_clone_privatestring(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_ruma_events_fn_free_privatestring(handle: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * Each from_string function takes the string lowered into a RustBuffer and returns the parsed
     * event type, also serialized in a RustBuffer that the caller lifts and then frees.
     */
    external fun uniffi_ruma_events_fn_func_ephemeral_room_event_type_from_string(s: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_ruma_events_fn_func_global_account_data_event_type_from_string(s: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_ruma_events_fn_func_message_like_event_type_from_string(s: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_ruma_events_fn_func_room_account_data_event_type_from_string(s: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_ruma_events_fn_func_state_event_type_from_string(s: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_ruma_events_fn_func_timeline_event_type_from_string(s: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_ruma_events_fn_func_to_device_event_type_from_string(s: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * The trait functions take the event type itself serialized in a RustBuffer: display returns
     * its text as a buffer, eq_eq compares it with other and returns the answer as a Byte, and
     * hash returns a Long.
     */
    external fun uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_display(ptr: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_eq_eq(ptr: RustBuffer.ByValue, other: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_ruma_events_fn_method_globalaccountdataeventtype_uniffi_trait_hash(ptr: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_ruma_events_fn_method_roomaccountdataeventtype_uniffi_trait_display(ptr: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_ruma_events_fn_method_roomaccountdataeventtype_uniffi_trait_eq_eq(ptr: RustBuffer.ByValue, other: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_ruma_events_fn_method_roomaccountdataeventtype_uniffi_trait_hash(ptr: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_ruma_events_fn_method_stateeventtype_uniffi_trait_display(ptr: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_ruma_events_fn_method_stateeventtype_uniffi_trait_eq_eq(ptr: RustBuffer.ByValue, other: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_ruma_events_fn_method_stateeventtype_uniffi_trait_hash(ptr: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_ruma_events_fn_method_timelineeventtype_uniffi_trait_display(ptr: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_ruma_events_fn_method_timelineeventtype_uniffi_trait_eq_eq(ptr: RustBuffer.ByValue, other: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_ruma_events_fn_method_timelineeventtype_uniffi_trait_hash(ptr: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
}
