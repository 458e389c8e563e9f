package uniffi.matrix_sdk_crypto

// Status codes written by the native side into UniffiRustCallStatus.
internal const val UNIFFI_CALL_SUCCESS = 0.toByte()
internal const val UNIFFI_CALL_ERROR = 1.toByte()
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

/**
 * Returns normally only on success; any other code ends in an exception.
 */
internal fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // The handler picks the exception type for calls that declare an error.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // A panic may carry its message in error_buf; an empty buffer carries none.
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        // Codes other than 0, 1 and 2 land here, with the raw code in the message.
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// Runs a native call that declares no error type, and throws if its status is not a success.
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    // The status is checked only after the call returns, so on failure the result is dropped and
    // the exception is thrown instead.
    return callback(status).also { uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status) }
}

/**
 * On a top-level function this locks the file's class, so lookups run one at a time.
 */
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // The system property uniffi.component.<name>.libraryOverride replaces the default name.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    // Without the property, every component resolves to this one library name.
    return "matrix_sdk_ffi"
}

internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // The bindings expect contract version 30; any other value aborts initialization.
    if (lib.ffi_matrix_sdk_crypto_uniffi_contract_version() != 30) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

// This package exports no function whose checksum needs checking.
@Suppress("UNUSED_PARAMETER")
internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
}
