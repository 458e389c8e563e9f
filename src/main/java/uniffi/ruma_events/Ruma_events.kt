/*
 * Bridges Kotlin to the native ruma_events functions through a shared status struct. Each public
 * FromString function lowers its string, makes the native call through uniffiRustCall, and lifts
 * the result into a Kotlin event-type value. uniffiRustCall hands a fresh UniffiRustCallStatus to
 * the callback and then turns any non-success status into an exception. The trait-interface
 * helpers handle calls in the other direction: they record failures in the status instead of
 * throwing. The version and checksum checks compare values that the library reports against fixed
 * numbers, and findLibraryName picks which native library to load.
 */
package uniffi.ruma_events

/**
 * These are the status codes stored in UniffiRustCallStatus.code; the trait-interface helpers
 * below write the literals 1 and 2 to match them.
 */
internal const val UNIFFI_CALL_SUCCESS: Byte = 0
internal const val UNIFFI_CALL_ERROR: Byte = 1
internal const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2
/**
 * The callback must pass the status to the native call it makes, because the status is only
 * checked after the callback returns.
 */
internal inline fun <reified U : Any, reified E : Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U) : U {
        val status = UniffiRustCallStatus()
        
        
        val returnType = callback(status)
        // This check runs even though a value was already produced, so an error status throws and
        // that value is discarded.
        uniffiCheckCallStatus(errorHandler, status)
        return returnType
    }

@Throws(InternalException::class)
internal fun<E: Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
        // The status is checked in the order success, error, panic; any other code, for example 7,
        // falls through to the exception "Unknown rust call status: 7".
        if (status.isSuccess()) {
            return
        }

        if (status.isError()) {
            // The error buffer goes to errorHandler, which builds the exception of type E that is
            // thrown here.
            throw errorHandler.lift(status.error_buf)
        }

        if (status.isPanic()) {
            // The panic message, if any, is carried in the error buffer.
            if (status.error_buf.len > 0) {
                throw InternalException(FfiConverterString.lift(status.error_buf))
            } else {
                throw InternalException("Rust panic")
            }
        }

        throw InternalException("Unknown rust call status: ${status.code}")
    }
/**
 * This is for native calls that declare no error type, so every failure status goes through
 * UniffiNullRustCallStatusErrorHandler.
 */
internal inline fun <reified U : Any> uniffiRustCall(callback: (UniffiRustCallStatus) -> U) : U {
        return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
    }
@Suppress("UNUSED_ANONYMOUS_PARAMETER")
inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    // writeReturn runs only if makeCall returns normally, so a failed call writes nothing but the
    // status.
    try {
        writeReturn(makeCall())
    } catch(e: kotlin.Exception) {
        // Reported to Rust as an unexpected error carrying the stack trace.
        val stackTrace = try { e.stackTraceToString() } catch (ignored: Throwable) { "" }
        callStatus.code = 2
        callStatus.error_buf = FfiConverterString.lower(stackTrace)
    }
}

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
inline fun <T, reified E: Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue
) {
    try {
        writeReturn(makeCall())
    } catch(e: Exception) {
        // Only exceptions of the declared type E get code 1 and a buffer from lowerError; any
        // other Exception gets code 2 and its stack trace, and Throwables that are not Exceptions
        // are not caught.
        if (e is E) {
            callStatus.code = 1
            callStatus.error_buf = lowerError(e)
        } else {
            val stackTrace = try { e.stackTraceToString() } catch (ignored: Throwable) { "" }
            callStatus.code = 2
            callStatus.error_buf = FfiConverterString.lower(stackTrace)
        }
    }
}
/**
 * @suppress
 */
internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    val scaffoldingContractVersion = lib.ffi_ruma_events_uniffi_contract_version()
    // The library must report contract version 30; any other value means the two sides disagree on
    // the calling contract, so loading stops here.
    if (30 != scaffoldingContractVersion) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * @suppress
 */
@Suppress("UNUSED_PARAMETER")
internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
    // Each literal is converted with toShort, which wraps values above 32767, for example 51810
    // becomes -13726. The first checksum that differs throws.
    if (lib.uniffi_ruma_events_checksum_func_ephemeral_room_event_type_from_string() != 51810.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_ruma_events_checksum_func_global_account_data_event_type_from_string() != 52367.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_ruma_events_checksum_func_message_like_event_type_from_string() != 24196.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_ruma_events_checksum_func_room_account_data_event_type_from_string() != 53674.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_ruma_events_checksum_func_state_event_type_from_string() != 63281.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_ruma_events_checksum_func_timeline_event_type_from_string() != 30144.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_ruma_events_checksum_func_to_device_event_type_from_string() != 26044.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

private const val UNIFFI_HANDLEMAP_INITIAL = 1.toLong()
private const val UNIFFI_HANDLEMAP_DELTA = 2.toLong()

@Suppress("UNUSED_PARAMETER")
fun uniffiEnsureInitialized() {
    // Call these unconditionally. Since UniffiLib or IntegrityCheckingUniffiLib are `object`s, it's
    // safe to call them multiple times.
    IntegrityCheckingUniffiLib
    UniffiLib
}

/**
 * Destroy always runs after block, even if block throws, and any exception from destroy is dropped
 * so it cannot replace block's result. A null receiver skips destroy.
 */
fun <T : Disposable?, R> T.use(block: (T) -> R) =
    try {
        block(this)
    } finally {
        try {
            // N.B. our implementation is on the nullable type `Disposable?`.
            this?.destroy()
        } catch (e: Throwable) {
            // swallow
        }
    }

/**
 * Class.forName only tests whether java.lang.ref.Cleaner exists; on runtimes without it,
 * ClassNotFoundException selects the JNA cleaner.
 */
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    try {
        // Use java.lang.ref.Cleaner when it is available…
        java.lang.Class.forName("java.lang.ref.Cleaner")
        JavaLangRefCleaner()
    } catch (e: ClassNotFoundException) {
        // … otherwise, fallback to the JNA cleaner.
        UniffiJnaCleaner()
    }

/**
 * No error type is declared, so a failed parse surfaces as an exception from
 * uniffiCheckCallStatus. The six functions below follow the same pattern for their own event
 * types.
 */
fun `ephemeralRoomEventTypeFromString`(`s`: kotlin.String): EphemeralRoomEventType {
    return FfiConverterTypeEphemeralRoomEventType.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_ruma_events_fn_func_ephemeral_room_event_type_from_string(FfiConverterString.lower(`s`),_status)
})
}




fun `globalAccountDataEventTypeFromString`(`s`: kotlin.String): GlobalAccountDataEventType {
    return FfiConverterTypeGlobalAccountDataEventType.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_ruma_events_fn_func_global_account_data_event_type_from_string(FfiConverterString.lower(`s`),_status)
})
}




fun `messageLikeEventTypeFromString`(`s`: kotlin.String): MessageLikeEventType {
    return FfiConverterTypeMessageLikeEventType.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_ruma_events_fn_func_message_like_event_type_from_string(FfiConverterString.lower(`s`),_status)
})
}




/**
 * A Custom result holds a PrivateString, which the caller releases through destroy or use.
 */
fun `roomAccountDataEventTypeFromString`(`s`: kotlin.String): RoomAccountDataEventType {
    return FfiConverterTypeRoomAccountDataEventType.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_ruma_events_fn_func_room_account_data_event_type_from_string(FfiConverterString.lower(`s`),_status)
})
}




fun `stateEventTypeFromString`(`s`: kotlin.String): StateEventType {
    return FfiConverterTypeStateEventType.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_ruma_events_fn_func_state_event_type_from_string(FfiConverterString.lower(`s`),_status)
})
}




fun `timelineEventTypeFromString`(`s`: kotlin.String): TimelineEventType {
    return FfiConverterTypeTimelineEventType.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_ruma_events_fn_func_timeline_event_type_from_string(FfiConverterString.lower(`s`),_status)
})
}




fun `toDeviceEventTypeFromString`(`s`: kotlin.String): ToDeviceEventType {
    return FfiConverterTypeToDeviceEventType.lift(uniffiRustCall() { _status ->
    UniffiLib.uniffi_ruma_events_fn_func_to_device_event_type_from_string(FfiConverterString.lower(`s`),_status)
})
}

/**
 * The system property uniffi.component.<componentName>.libraryOverride takes precedence when it is
 * set, and lookups are serialized.
 */
@Synchronized
internal fun findLibraryName(componentName: String): String {
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    // Without an override, every component name resolves to this same library.
    return "matrix_sdk_ffi"
}
