/*
 * Wraps a native search service object, reached through a numeric handle, and exposes its
 * pagination, query and subscription operations as Kotlin calls. Each of the four search
 * operations goes through callWithHandle, which raises a shared call counter, clones the handle
 * for the native call and lowers the counter afterwards. Whichever of destroy or the last
 * in-flight call brings the counter to zero runs the registered clean action, which frees the
 * native object. Async operations pass the native future to uniffiRustCallAsync with poll,
 * complete and free functions that match its return type. Objects built with NoHandle hold handle
 * 0 and are never freed.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import uniffi.matrix_sdk_ui.FfiConverterTypeSearchServicePaginationState
import uniffi.matrix_sdk_ui.SearchServicePaginationState

@Suppress("RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "unused", "UNUSED_EXPRESSION", "UNNECESSARY_NOT_NULL_ASSERTION", "UNNECESSARY_SAFE_CALL")
open class SearchService : Disposable, AutoCloseable, SearchServiceInterface {
    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 to stand for the object's own reference, which destroy releases; each active
     * call adds one. Example: with one call in flight the counter is 2, destroy lowers it to 1,
     * and that call's finally lowers it to 0 and cleans.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    /**
     * With handle 0 and no cleaner registration, any operation fails, because uniffiCloneHandle
     * throws for this handle.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The registered action holds only the handle, so it can free the native object without
        // referring back to this instance.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * Each operation gets a fresh clone of the handle from the native side and passes that clone
     * to its native call, rather than the stored handle.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_searchservice(handle, status)
        }
    }

    @Synchronized
    override fun close() {
        destroy()
    }

    override fun destroy() {
        // Only the first destroy or close passes this check, so repeated calls neither drive the
        // counter below zero nor clean twice.
        if (wasDestroyed.compareAndSet(false, true)) {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Completes with Unit; native errors are mapped through ClientException's handler.
     */
    @Suppress("UNUSED_PARAMETER")
    @Throws(ClientException::class)
    override suspend fun paginate() =
        uniffiRustCallAsync(
            callWithHandle { uniffiClonedHandle -> UniffiLib.uniffi_matrix_sdk_ffi_fn_method_searchservice_paginate(uniffiClonedHandle,) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler,
        )



    /**
     * Runs synchronously and lifts the native return value into a SearchServicePaginationState.
     */
    override fun paginationState(): SearchServicePaginationState {
        return FfiConverterTypeSearchServicePaginationState.lift(
            callWithHandle() { uniffiClonedHandle -> uniffiRustCall() { _status -> UniffiLib.uniffi_matrix_sdk_ffi_fn_method_searchservice_pagination_state(uniffiClonedHandle, _status)
    }
            })
    }




    @Throws(ClientException::class)
    override suspend fun setQuery(`query`: kotlin.String) =
        uniffiRustCallAsync(
            callWithHandle { uniffiClonedHandle -> UniffiLib.uniffi_matrix_sdk_ffi_fn_method_searchservice_set_query(uniffiClonedHandle,
        FfiConverterString.lower(`query`),
        ) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler,
        )



    /**
     * Lowers the listener so the native side can call it, and wraps the returned value in a
     * TaskHandle.
     */
    override fun subscribeToPaginationStateUpdates(`listener`: SearchServicePaginationStateListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
            callWithHandle() { uniffiClonedHandle -> uniffiRustCall() { _status -> UniffiLib.uniffi_matrix_sdk_ffi_fn_method_searchservice_subscribe_to_pagination_state_updates(uniffiClonedHandle,
        FfiConverterTypeSearchServicePaginationStateListener.lower(`listener`),_status)
    }
            })
    }




    /**
     * Uses the u64 future functions because the native result is a task handle value, lifted once
     * the future completes; errors go to the null handler rather than ClientException.
     */
    override suspend fun subscribeToResults(`listener`: SearchServiceResultsListener): TaskHandle =
        uniffiRustCallAsync(
            callWithHandle { uniffiClonedHandle -> UniffiLib.uniffi_matrix_sdk_ffi_fn_method_searchservice_subscribe_to_results(uniffiClonedHandle,
        FfiConverterTypeSearchServiceResultsListener.lower(`listener`),
        ) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeTaskHandle.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )



    /**
     * Fails once the counter is 0, meaning the object was destroyed and possibly freed, and at
     * Long.MAX_VALUE, where the increment would overflow. The decrement in finally also runs when
     * block throws, so a failing call still releases its count.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    companion object {}

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // Frees the native object; any error status is handled by the null handler.
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_searchservice(handle, status)
            }
        }
    }
}
