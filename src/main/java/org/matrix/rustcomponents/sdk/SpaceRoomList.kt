package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import uniffi.matrix_sdk_ui.FfiConverterTypeSpaceRoomListPaginationState
import uniffi.matrix_sdk_ui.SpaceRoomListPaginationState

interface SpaceRoomListInterface {
    
    /**
     * Requests the next page.
     */
    @Throws(ClientException::class)
    
    suspend fun paginate()
    
    /**
     * Gets the current pagination state.
     */
    fun paginationState(): SpaceRoomListPaginationState
    
    /**
     * Resets the list.
     */
    suspend fun reset()
    
    /**
     * Returns the current list of rooms.
     */
    suspend fun rooms(): List<SpaceRoom>
    
    /**
     * Returns the current space [`SpaceRoom`], or null if there is none.
     */
    fun space(): SpaceRoom?
    
    /**
     * Subscribe to pagination state updates.
     */
    fun subscribeToPaginationStateUpdates(listener: SpaceRoomListPaginationStateListener): TaskHandle
    
    /**
     * Subscribe to updates for a room in the list.
     */
    suspend fun subscribeToRoomUpdate(listener: SpaceRoomListEntriesListener): TaskHandle
    
    /**
     * Subscribe to updates for the current space.
     */
    fun subscribeToSpaceUpdates(listener: SpaceRoomListSpaceListener): TaskHandle
    
}

open class SpaceRoomList: Disposable, AutoCloseable, SpaceRoomListInterface
{

    // The withHandle argument only selects this overload; the handle is taken as already owned by
    // this wrapper.
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The cleaner frees the Rust object if this wrapper is garbage collected without destroy()
        // or close().
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate an object with no connected Rust
     * object. Any attempt to actually use an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // The initial 1 is the object's own reference, which destroy() gives up exactly once.
    private val callCounter = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // cleanable is null only for NoHandle objects, which own nothing to free.
                cleanable?.clean()
            }
        }
    }

    // A second close() is a no-op because destroy() is guarded by compareAndSet.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Every FFI call holds a count on callCounter, so destroy() never frees the Rust object
    // mid-call. Whichever decrement reaches 0 runs the cleaner. For example, the count is 1, a
    // call raises it to 2, destroy() drops it to 1, and the call's finally drops it to 0 and
    // frees.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            // Zero means the initial count was already given up by destroy() and the cleaner has
            // run or is about to.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping negative, which would break the
            // zero test used for destruction.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            // Now we try to increment the call counter. If it succeeds then the object is
            // valid and we can continue. If it fails then either the call counter was modified by
            // another thread, or the object was destroyed. If the call counter was modified then
            // we try again, otherwise the object was destroyed.
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            // Each call gets a fresh handle from the Rust clone function rather than the stored
            // one.
            return block(this.uniffiCloneHandle())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // This nested class captures only the handle, not the SpaceRoomList. A reference to the owner
    // would keep it reachable, and the cleaner would never fire.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A handle of 0 only comes from the NoHandle constructor.
            if (handle == 0.toLong()) {
                // Objects created without a handle have nothing to free.
                return
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_spaceroomlist(handle, status)
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        // A NoHandle object has no Rust object to clone, so every method call on it fails here.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_spaceroomlist(handle, status)
        }
    }

    
    /**
     * Requests the next page.
     */
    @Throws(ClientException::class)
    
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun paginate()
        = 
        uniffiRustCallAsync(
        callWithHandle {
            // callWithHandle only wraps creating the future, so the count is released once the
            // future handle is returned, before it is polled or awaited.
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_paginate(
                it,
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        
        // Error handler
        ClientException.ErrorHandler,
    )

    
    /**
     * Gets the current pagination state.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun paginationState(): SpaceRoomListPaginationState
        =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_pagination_state(
        it, _status)
}
        }.let {
            FfiConverterTypeSpaceRoomListPaginationState.lift(it)
        }
    

    
    /**
     * Resets the list.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun reset()
        = 
        uniffiRustCallAsync(
        callWithHandle {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_reset(
                it,
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        
        // Error handler
        UniffiNullRustCallStatusErrorHandler,
    )

    
    /**
     * Returns the current list of rooms.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun rooms(): List<SpaceRoom>
        = 
        uniffiRustCallAsync(
        callWithHandle {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_rooms(
                it,
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterSequenceTypeSpaceRoom.lift(it) },
        
        // Error handler
        UniffiNullRustCallStatusErrorHandler,
    )

    
    /**
     * Returns the current space [`SpaceRoom`], or null if there is none.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun space(): SpaceRoom?
        =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_space(
        it, _status)
}
        }.let {
            // This yields null when Rust reports no current space.
            FfiConverterOptionalTypeSpaceRoom.lift(it)
        }
    

    
    /**
     * Subscribe to pagination state updates.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun subscribeToPaginationStateUpdates(listener: SpaceRoomListPaginationStateListener): TaskHandle
        =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_pagination_state_updates(
        it,
        FfiConverterTypeSpaceRoomListPaginationStateListener.lower(listener),_status)
}
        }.let {
            FfiConverterTypeTaskHandle.lift(it)
        }
    

    
    /**
     * Subscribe to updates for a room in the list.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun subscribeToRoomUpdate(listener: SpaceRoomListEntriesListener): TaskHandle
        = 
        uniffiRustCallAsync(
        callWithHandle {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_room_update(
                it,
                FfiConverterTypeSpaceRoomListEntriesListener.lower(listener),
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
        { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
        // lift function
        { FfiConverterTypeTaskHandle.lift(it) },
        
        // Error handler
        UniffiNullRustCallStatusErrorHandler,
    )

    
    /**
     * Subscribe to updates for the current space.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun subscribeToSpaceUpdates(listener: SpaceRoomListSpaceListener): TaskHandle
        =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_space_updates(
        it,
        FfiConverterTypeSpaceRoomListSpaceListener.lower(listener),_status)
}
        }.let {
            FfiConverterTypeTaskHandle.lift(it)
        }
    

    



    companion object
    
}
