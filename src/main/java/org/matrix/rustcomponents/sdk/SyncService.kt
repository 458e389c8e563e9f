package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class SyncService: Disposable, AutoCloseable, SyncServiceInterface
{

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owner's own reference; each call in progress adds 1, and the native
    // handle is freed only when the count drops to 0.
    private val callCounter = AtomicLong(1)

    protected val handle: Long

    protected val cleanable: UniffiCleaner.Cleanable?

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Calling close() more than once is harmless, because destroy() acts only on its first
        // call.
        this.destroy()
    }

    
    internal fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Incrementing past Long.MAX_VALUE would wrap to a negative count, so the call is
            // refused instead.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a cloned handle, not `handle` itself, so whatever consumes the clone
            // leaves this object's handle usable.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // A nested class rather than a closure, so the cleaner's action
    // holds no reference to `this`.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_syncservice(handle, status)
            }
        }
    }

    // Wraps a handle owned on the Rust side; it is freed by the cleaner once no longer used.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle;
        // The cleaner frees the handle if this object becomes unreachable without destroy() or
        // close() being called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle));
    }

    // Creates a fake object with no Rust handle behind it.
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    // Clones the Rust handle so that the callee can consume the copy.
    fun uniffiCloneHandle(): Long {
        // A NoHandle object has no native handle to clone, so any method call on it fails here.
        if (this.handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_syncservice(this.handle, status)
        }
    }

    override suspend fun `expireSessions`(): Unit {
        // The counter is held only while the future is created, not while it is awaited, so
        // destroy() can run before the awaited result arrives.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_syncservice_expire_sessions(
                    handle, 
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit -> Unit },
            // Error FFI converter
UniffiNullRustCallStatusErrorHandler,
        )
    }
    
    override fun `roomListService`(): RoomListService {
        return FfiConverterTypeRoomListService.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_syncservice_room_list_service(
                        it, _status)
                }
            }
        )
    }
    
    override suspend fun `start`(): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_syncservice_start(
                    handle, 
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit -> Unit },
            // Error FFI converter
UniffiNullRustCallStatusErrorHandler,
        )
    }
    
    // The listener is passed to the native side, and the returned TaskHandle controls the
    // resulting subscription.
    override fun `state`(`listener`: SyncServiceStateObserver): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_syncservice_state(
                        it, FfiConverterTypeSyncServiceStateObserver.lower(`listener`),_status)
                }
            }
        )
    }
    
    override suspend fun `stop`(): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_syncservice_stop(
                    handle, 
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit -> Unit },
            // Error FFI converter
UniffiNullRustCallStatusErrorHandler,
        )
    }
    
    

    companion object
    
}
