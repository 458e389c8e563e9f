/*
 * Wraps a native room-list service object, held as a Long handle, and forwards each call across
 * the FFI boundary to matching native functions, converting arguments and results with
 * FfiConverter helpers. The object's lifetime is tracked by a reference count in callCounter,
 * which starts at 1. Every method shown runs through callWithHandle, which raises the count,
 * passes a freshly cloned handle to the native function, then lowers the count again. destroy
 * removes the initial unit, and whichever decrement reaches zero runs the cleaner that frees the
 * native object. Suspending methods first get a native future synchronously inside callWithHandle,
 * then hand it to uniffiRustCallAsync with poll, complete and free functions chosen for the result
 * type (u64 or void).
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public class RoomListService : Disposable, AutoCloseable, RoomListServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registers the clean action so the native object is freed when this wrapper becomes
        // unreachable, or earlier when clean() is called after the counter drops to zero.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    constructor(noHandle: NoHandle) {
        // A handle of 0 marks an object with no native counterpart: it has no cleanable, and
        // uniffiCloneHandle throws for it.
        this.handle = 0
        this.cleanable = null
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // The initial 1 is the reference held by the wrapper itself, and each call in progress adds
    // one. For example, two concurrent calls raise it to 3; after destroy and both calls finish,
    // it reaches 0, and the last call to finish frees the native object.
    private val callCounter: AtomicLong = AtomicLong(1)

    public override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If a call is still running, the count stays above zero here, and that call's
                // finally block does the freeing instead.
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // The compareAndSet in destroy already ignores repeated calls; close only delegates to it.
        this.destroy()
    }

    public val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // Keeps the counter above zero while block runs, so a concurrent destroy cannot free the
    // native object mid-call. It throws IllegalStateException once the count has reached zero or
    // would overflow.
    internal inline fun<R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy has run and no call holds a reference, so the native object may
            // already be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a handle made by the native clone function, not the stored handle
            // itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_roomlistservice(handle, status)
            }
        }
    }

    // Asks the native side for a new handle to the same object; a NoHandle object is rejected
    // before any FFI call is made.
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_roomlistservice(handle, status)
        }
    }

    @Throws(RoomListException::class)
    
    override suspend fun allRooms() : RoomList {
        // callWithHandle returns as soon as the native future is created, so the counter increment
        // is released before the future is awaited, not when it completes.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_all_rooms(it)
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeRoomList.lift(it) },
            // Error FFI converter
            RoomListException.ErrorHandler,
        )
    }

    @Throws(RoomListException::class)
    
    override fun removeRoomSubscriptions(roomIds: List<String>)
        = 
    
        callWithHandle {
            // Synchronous call in which an error reported through _status is raised as
            // RoomListException; on success the result is Unit.
            uniffiRustCallWithError(RoomListException) { _status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_remove_room_subscriptions(
                    it,
                    FfiConverterSequenceString.lower(roomIds),
                    _status)
            }
        }
    
    

    @Throws(RoomListException::class)
    
    override suspend fun resetAndAddRoomSubscriptions(roomIds: List<String>)
         {
            // Uses the same future pattern as allRooms but with the void poll, complete and free
            // functions; the lift step just returns Unit.
            return uniffiRustCallAsync(
                callWithHandle {
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_reset_and_add_room_subscriptions(
                        it,
                        FfiConverterSequenceString.lower(roomIds)
                    )
                },
                { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
                { Unit },
                // Error FFI converter
                RoomListException.ErrorHandler,
            )
    }
    

    @Throws(RoomListException::class)
    
    override fun room(roomId: String) : Room {
        return callWithHandle {
            // The raw native result is lifted into a Room only after callWithHandle has released
            // its counter increment.
            uniffiRustCallWithError(RoomListException) { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_room(
        it,
        FfiConverterString.lower(roomId),
        _status)
            }
        }.let {
            FfiConverterTypeRoom.lift(it)
        }
    }
    

    @Throws(RoomListException::class)
    
    override suspend fun setRoomSubscriptions(roomIds: List<String>)
         {
            // Uses the same void future sequence as resetAndAddRoomSubscriptions, differing only
            // in the native function it starts.
            return uniffiRustCallAsync(
                callWithHandle {
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_set_room_subscriptions(
                        it,
                        FfiConverterSequenceString.lower(roomIds)
                    )
                },
                { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
                { Unit },
                // Error FFI converter
                RoomListException.ErrorHandler,
            )
    }
    

    
    override fun state(listener: RoomListServiceStateListener) : TaskHandle {
        return callWithHandle {
            // Uses uniffiRustCall with no error converter, so this method declares no
            // RoomListException; the listener is lowered into a form the native side can call
            // back.
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_state(
        it,
        FfiConverterTypeRoomListServiceStateListener.lower(listener),
        _status)
            }
        }.let {
            // The returned TaskHandle wraps the native task that delivers state updates to the
            // listener.
            FfiConverterTypeTaskHandle.lift(it)
        }
    }
    

    
    // Both delays are lowered as unsigned 32-bit millisecond values and passed to the native
    // function along with the lowered listener.
    override fun syncIndicator(delayBeforeShowingInMs: UInt, delayBeforeHidingInMs: UInt, listener: RoomListServiceSyncIndicatorListener) : TaskHandle {
        return callWithHandle {
            uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_sync_indicator(
        it,
        FfiConverterUInt.lower(delayBeforeShowingInMs),
        FfiConverterUInt.lower(delayBeforeHidingInMs),
        FfiConverterTypeRoomListServiceSyncIndicatorListener.lower(listener),
        _status)
            }
        }.let {
            FfiConverterTypeTaskHandle.lift(it)
        }
    }
    


    // Empty companion that gives the class a place for static-style extensions.
    public companion object
}
