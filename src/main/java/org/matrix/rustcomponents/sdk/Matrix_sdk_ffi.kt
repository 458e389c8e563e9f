package org.matrix.rustcomponents.sdk

import android.os.Build
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * These are the codes stored in UniffiRustCallStatus. Any other value is reported as an unknown
 * status.
 */
internal const val UNIFFI_CALL_SUCCESS = 0.toByte()
/**
 * This code means an expected error, and error_buf holds a serialized value for the error handler.
 */
internal const val UNIFFI_CALL_ERROR = 1.toByte()
/**
 * This code means a panic or an unexpected failure, and error_buf may hold a message string.
 */
internal const val UNIFFI_CALL_UNEXPECTED_ERROR = 2.toByte()

// The poll result that tells a Rust future is complete; any other value means poll again.
internal const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()

/**
 * The callback fills status, which is checked only after it returns. On failure the return value
 * is dropped and an exception is thrown instead.
 */
internal inline fun <U, E : kotlin.Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    // The callback returns even on failure, so its value is trusted only after the status check.
    val returnValue = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

// Check UniffiRustCallStatus and throw an error if the call wasn't successful
internal fun <E : kotlin.Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // Only this branch uses the typed handler. Panics and unknown codes both become
        // InternalException.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // A panic may carry its message in error_buf; an empty buffer carries none.
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
}

// Call a rust function that returns a plain value
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    // A plain call has no declared error type, so it uses the null handler.
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
}

internal inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    // Only Exception subclasses are caught, so Errors propagate. If building the stack trace
    // itself fails, an empty message is sent.
    try {
        // writeReturn runs only if makeCall returns, so a thrown call writes no return value.
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        val message = try {
            e.stackTraceToString()
        } catch (e1: Throwable) {
            ""
        }
        // The code and buffer are set only on failure. On success the status is left as the caller
        // gave it.
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.lower(message)
    }
}

internal inline fun <T, reified E : Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue
) {
    try {
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        // Exceptions of type E become an expected error with their lowered payload. Anything else
        // is reported as unexpected.
        if (e is E) {
            // The is-check works on E because E is reified in this inline function.
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            val message = try {
                e.stackTraceToString()
            } catch (e1: Throwable) {
                ""
            }
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.lower(message)
        }
    }
}

// Continuations parked while a Rust future is polled; the poll callback resumes them by handle.
internal val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

// Jobs of async callback-interface calls, so that Rust can cancel them when it drops the future.
internal val uniffiForeignFutureHandleMap = UniffiHandleMap<Job>()

/**
 * Drives a Rust future to completion: polls until the callback reports it ready, then completes it
 * and lifts the result. The future is freed on every path, including cancellation.
 */
internal suspend fun <T, F, E : kotlin.Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>
): T {
    try {
        do {
            // Each poll suspends the coroutine, and the callback resumes it with a poll code
            // through the handle key.
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(
                    rustFuture,
                    uniffiRustFutureContinuationCallbackImpl,
                    uniffiContinuationHandleMap.insert(continuation)
                )
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY)

        // completeFunc runs once, after READY. An error status throws here, and liftFunc is
        // skipped.
        return liftFunc(
            uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) }
        )
    } finally {
        // The free also runs on cancellation or a thrown error, so the future is never leaked and
        // never freed twice here.
        freeFunc(rustFuture)
    }
}

/**
 * The function is synchronized, so concurrent lookups read the property one at a time.
 */
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // If the system property uniffi.component.matrix_sdk_ffi.libraryOverride is set, it replaces
    // the default library name.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    // This default is used whenever no override property is set.
    return "matrix_sdk_ffi"
}

// Uses the Android system cleaner on API 34 and later, the JNA cleaner otherwise.
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    if (Build.VERSION.SDK_INT >= 34) {
        // API level 34 is the cut-off used here. Below it, the JNA cleaner is used instead.
        AndroidSystemCleaner()
    } else {
        UniffiJnaCleaner()
    }
