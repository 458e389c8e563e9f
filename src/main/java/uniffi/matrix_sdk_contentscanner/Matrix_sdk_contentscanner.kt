package uniffi.matrix_sdk_contentscanner

const val UNIFFI_CALL_SUCCESS: Byte = 0
const val UNIFFI_CALL_ERROR: Byte = 1
const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2

private const val UNIFFI_HANDLEMAP_INITIAL = 1L
private const val UNIFFI_HANDLEMAP_DELTA = 2L

/**
 * The status is created here and filled in by the native side during the callback; it must be
 * checked only after the callback returns, so the return value is discarded whenever an exception
 * is thrown.
 */
private fun<U, E: Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    var status = UniffiRustCallStatus()
    val returnValue = callback(status)
    // On error this throws before returning, so a value the callback produced from a failed call
    // never reaches the caller.
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

// Check UniffiRustCallStatus and throw an error if the call wasn't successful
internal fun<E: Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    // The status codes are checked in the order success, error, panic; any other code is reported
    // as an unknown status instead of being ignored.
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // when the rust code sees a panic, it tries to construct a rustbuffer
        // with the message.  but if that code panics, then it just sends back
        // an empty buffer.
        if (status.error_buf.len > 0) {
            // A non-empty buffer here holds the panic message as a lowered string; an empty one
            // means building the message itself failed.
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

private fun<U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    // With the null handler, an error status cannot be turned into a typed exception, so only
    // calls that declare no error type should come through here.
    val errorHandler: UniffiRustCallStatusErrorHandler<InternalException> = UniffiNullRustCallStatusErrorHandler
    return uniffiRustCallWithError(errorHandler, callback)
}

// Runs a foreign call and writes its result, or an unexpected error, into the call status
fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        // Even building the stack trace can throw; an empty string is then sent so the status
        // still gets written.
        val err = try { e.stackTraceToString() } catch (e1: Throwable) { "" }
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.lower(err)
    }
}

// Like uniffiTraitInterfaceCall, but errors of type E are lowered and reported as CALL_ERROR
inline fun <T, reified E : Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue,
) {
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        // E is reified, so this check works at runtime; other exceptions fall through to the
        // unexpected-error path with a stack trace.
        if (e is E) {
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            val err = try { e.stackTraceToString() } catch (e1: Throwable) { "" }
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.lower(err)
        }
    }
}

@Synchronized
internal fun findLibraryName(componentName: String): String {
    // The system property, when set, wins over the default name, so a differently named native
    // library can be loaded without code changes.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "matrix_sdk_ffi"
}

// Contract version must match what the Rust components saw
internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // This number must equal the value the native library reports; any mismatch means the bindings
    // and library were built apart, and loading stops.
    val bindingsContractVersion = 30
    val scaffoldingContractVersion = lib.ffi_matrix_sdk_contentscanner_uniffi_contract_version()
    if (bindingsContractVersion != scaffoldingContractVersion) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

fun uniffiEnsureInitialized() {
    // Touching both library objects forces them to be loaded and checked
    IntegrityCheckingUniffiLib
    UniffiLib
}

internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
}

// Runs the block and destroys the object afterwards; errors from destroy() are ignored.
fun <T : Disposable?, R> T.use(block: (T) -> R): R {
    try {
        return block(this)
    } finally {
        try {
            this?.destroy()
        } catch (e: Throwable) {
        }
    }
}
