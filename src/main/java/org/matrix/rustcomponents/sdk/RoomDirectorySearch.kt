/*
 * Wraps a native room-directory search object, held as a numeric handle, and exposes its
 * operations as suspend functions. Each of the five operations goes through callWithHandle, which
 * raises a call counter so the native object cannot be released mid-call and passes a cloned
 * handle to the native method. The native method returns a future, which uniffiRustCallAsync
 * drives with poll, complete and free functions chosen for the return type, then lifts the raw
 * result. The counter starts at 1 for the wrapper's own reference. destroy or close drops that
 * reference once, and whichever decrement reaches zero runs the registered cleanup that frees the
 * native object.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class RoomDirectorySearch: Disposable, AutoCloseable, RoomDirectorySearchInterface
 {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleanup action captures only the handle value, so registering it does not keep this
        // wrapper reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
    * This constructor can be used to instantiate a fake object. Any
    * attempt to actually use an object constructed this way will fail as there is no
    * connected Rust object.
    */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle marks a fake. uniffiCloneHandle throws for it, and with no cleanable
        // nothing is ever freed.
        this.handle = 0L
        this.cleanable = null
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Counts the wrapper's own reference plus each call in progress. For example, one running call
    // makes it 2; destroy drops it to 1, and the call's finally block then drops it to 0 and
    // triggers cleanup.
    private val callCounter = AtomicLong(1L)

    // Operations receive this cloned handle rather than the stored one.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_roomdirectorysearch(handle, status)
        }
    }

    // True as soon as destroy or close has been called, even if a running call still holds the
    // counter above zero and the native object is not yet freed.
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as the object will otherwise never be GC'd:
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_roomdirectorysearch(handle, status)
            }
        }
    }

    // destroy() may be called manually and close() automatically; the compare-and-set
    // on wasDestroyed ensures the Rust object is only released once.
    override fun destroy() {
        // If calls are still in flight, the counter stays above zero here, and the last call to
        // finish performs the cleanup instead.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means cleanup has already been triggered, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refuses to increment past the largest Long rather than wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The clone is taken while the counter is held, so the stored handle cannot be freed
            // between the check and the clone.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    

    @Throws(ClientException::class) 
    override suspend fun isAtLastPage() : Boolean {
        // The block in callWithHandle runs before uniffiRustCallAsync, so the counter is released
        // once the future exists, not when it completes. The result comes back as an i8 and
        // FfiConverterBoolean lifts it.
        return uniffiRustCallAsync(
            callWithHandle {
                    thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_is_at_last_page(
                    thisHandle,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
                 ClientException.ErrorHandler,
        )
    }
    

    

    @Throws(ClientException::class) 
    override suspend fun loadedPages() : UInt {
        // Uses the u32 future functions, and FfiConverterUInt lifts the raw value to UInt.
        return uniffiRustCallAsync(
            callWithHandle {
                    thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_loaded_pages(
                    thisHandle,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u32(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u32(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u32(future) },
            // lift function
            { FfiConverterUInt.lift(it) },
            // Error FFI converter
                 ClientException.ErrorHandler,
        )
    }
    

    

    @Throws(ClientException::class) 
    override suspend fun nextPage()  {
        // Void future functions are used and the lift yields Unit, so only completion or a
        // ClientException is observable.
        return uniffiRustCallAsync(
            callWithHandle {
                    thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_next_page(
                    thisHandle,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
                 ClientException.ErrorHandler,
        )
    }
    

    

    override suspend fun results(listener: RoomDirectorySearchEntriesListener) : TaskHandle {
        // The listener is lowered and passed to the native side. The returned u64 is lifted into a
        // TaskHandle. The null error handler means no ClientException is declared for this call.
        return uniffiRustCallAsync(
            callWithHandle {
                    thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_results(
                    thisHandle,
                    FfiConverterTypeRoomDirectorySearchEntriesListener.lower(listener),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeTaskHandle.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    

    

    @Throws(ClientException::class) 
    override suspend fun search(filter: kotlin.String?, batchSize: kotlin.UInt, viaServerName: kotlin.String?)  {
        // A null filter or viaServerName is lowered as an absent optional string. batchSize is
        // passed through FfiConverterUInt.
        return uniffiRustCallAsync(
            callWithHandle {
                    thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_search(
                    thisHandle,
                    FfiConverterOptionalString.lower(filter),
                    FfiConverterUInt.lower(batchSize),
                    FfiConverterOptionalString.lower(viaServerName),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
                 ClientException.ErrorHandler,
        )
    }
    

    

    
    // Empty, so the class has no static members.
    companion object {
        
    }
    

    
}
