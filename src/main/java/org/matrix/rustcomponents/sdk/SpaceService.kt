/*
 * Wraps a handle to a native space service object and exposes its operations as suspending Kotlin
 * methods. Each method borrows the handle through callWithHandle, lowers its arguments with the
 * FfiConverter helpers, and starts a native future. uniffiRustCallAsync then drives that future
 * with the matching poll, complete and free functions and lifts the result back into Kotlin types.
 * A shared call counter and a destroyed flag decide when the cleaner frees the native object.
 * Freeing happens when destroy has been called and no borrowed call is still running.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Counter-based lifetime wrapper over one native handle; callers should call close or destroy when
 * done, since the registered cleaner only runs on its own once the object becomes unreachable.
 */
open class SpaceService : Disposable, AutoCloseable, SpaceServiceInterface {
    /**
     * Takes ownership of an existing native handle and registers a clean action, so that the
     * handle is freed exactly once, either after destroy drains the counter or when the cleaner
     * fires.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // This constructor can be used to instantiate a fake object. Any attempt to actually
    // use an object constructed this way will fail as there is no connected Rust object.
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        // With no cleanable, destroy and callWithHandle have nothing to free when the counter
        // reaches zero.
        this.cleanable = null
    }

    /**
     * Zero marks an object built through NoHandle; any nonzero value is the native pointer this
     * wrapper owns.
     */
    protected val handle: Long

    /**
     * Asks the native side for a second handle to the same object; callWithHandle passes this
     * clone into each FFI method instead of the owned handle, so the owned handle stays with this
     * wrapper until cleanup.
     */
    fun uniffiCloneHandle(): Long {
        if (this.handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_spaceservice(this.handle, status)
        }
    }

    /**
     * Null only for NoHandle objects; otherwise it runs UniffiCleanAction at most once.
     */
    protected val cleanable: UniffiCleaner.Cleanable?

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * Worked case: the counter starts at 1; a call in flight raises it to 2; destroy lowers it to
     * 1 without cleaning; when that call finishes it reaches 0, and callWithHandle runs clean
     * instead.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Same effect as destroy, so the object works in use blocks; a second close is ignored by the
     * flag check in destroy.
     */
    @Synchronized
    override fun close() {
        destroy()
    }

    /**
     * Keeps the counter above zero only while block runs and returns whatever block returns; for
     * the suspending methods below, block only creates the native future, so the counter is
     * released before that future is awaited.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy already released the initial count and any remaining calls have
            // finished, so the handle may already be freed.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Guards the c + 1 below against wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // On a NoHandle object this throws from uniffiCloneHandle, and the finally block still
            // undoes the increment.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Argument pattern shared by every method below: the future from callWithHandle, then poll,
     * complete and free functions chosen by the native return kind (void here), a lift lambda, and
     * an error handler; native errors surface as ClientException.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(ClientException::class) override suspend fun `addChildToSpace`(`childId`: kotlin.String, `spaceId`: kotlin.String)  {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_add_child_to_space(
                    handle,FfiConverterString.lower(`childId`),
                    FfiConverterString.lower(`spaceId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler
        )
    }

    /**
     * Uses the null error handler, so no ClientException is declared; the result comes back as a
     * buffer that is lifted into a list of SpaceRoom.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `editableSpaces`(): List<SpaceRoom> {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_editable_spaces(
                    handle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeSpaceRoom.lift(it) },
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Lowers roomId to its FFI form and lifts a single SpaceRoom from the returned buffer.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(ClientException::class) override suspend fun `getSpaceRoom`(`roomId`: kotlin.String): SpaceRoom {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_get_space_room(
                    handle,FfiConverterString.lower(`roomId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeSpaceRoom.lift(it) },
            ClientException.ErrorHandler
        )
    }

    /**
     * Returns only parent IDs, lifted as a list of strings, while joinedParentsOfChild below
     * returns full SpaceRoom values.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(ClientException::class) override suspend fun `joinedParentIdsOfChild`(`childId`: kotlin.String): List<kotlin.String> {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_joined_parent_ids_of_child(
                    handle,FfiConverterString.lower(`childId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceString.lift(it) },
            ClientException.ErrorHandler
        )
    }

    /**
     * Same native input as joinedParentIdsOfChild, but the buffer is lifted into SpaceRoom
     * records.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(ClientException::class) override suspend fun `joinedParentsOfChild`(`childId`: kotlin.String): List<SpaceRoom> {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_joined_parents_of_child(
                    handle,FfiConverterString.lower(`childId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeSpaceRoom.lift(it) },
            ClientException.ErrorHandler
        )
    }

    /**
     * The u64 variants are used because the result is a handle to another native object, which
     * FfiConverterTypeLeaveSpaceHandle wraps; that object then carries its own lifetime separate
     * from this one.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(ClientException::class) override suspend fun `leaveSpace`(`spaceId`: kotlin.String): LeaveSpaceHandle {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_leave_space(
                    handle,FfiConverterString.lower(`spaceId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeLeaveSpaceHandle.lift(it) },
            ClientException.ErrorHandler
        )
    }

    /**
     * Mirrors addChildToSpace with the same argument order, childId then spaceId, and a void
     * result.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(ClientException::class) override suspend fun `removeChildFromSpace`(`childId`: kotlin.String, `spaceId`: kotlin.String)  {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_remove_child_from_space(
                    handle,FfiConverterString.lower(`childId`),
                    FfiConverterString.lower(`spaceId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler
        )
    }

    /**
     * Buffer result lifted into a list of SpaceFilter, with no declared error type.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `spaceFilters`(): List<SpaceFilter> {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_space_filters(
                    handle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeSpaceFilter.lift(it) },
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Returns a separate native object through a u64 handle, so the list outlives this call and is
     * disposed of on its own.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(ClientException::class) override suspend fun `spaceRoomList`(`spaceId`: kotlin.String): SpaceRoomList {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_space_room_list(
                    handle,FfiConverterString.lower(`spaceId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeSpaceRoomList.lift(it) },
            ClientException.ErrorHandler
        )
    }

    /**
     * The listener is lowered into a form the native side can call back; the returned TaskHandle
     * wraps the native subscription.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `subscribeToSpaceFilters`(`listener`: SpaceServiceSpaceFiltersListener): TaskHandle {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_subscribe_to_space_filters(
                    handle,FfiConverterTypeSpaceServiceSpaceFiltersListener.lower(`listener`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeTaskHandle.lift(it) },
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Same shape as subscribeToSpaceFilters, but it takes a joined-spaces listener.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `subscribeToTopLevelJoinedSpaces`(`listener`: SpaceServiceJoinedSpacesListener): TaskHandle {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_subscribe_to_top_level_joined_spaces(
                    handle,FfiConverterTypeSpaceServiceJoinedSpacesListener.lower(`listener`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeTaskHandle.lift(it) },
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Yields ancestor IDs as strings; errors map to ClientException.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(ClientException::class) override suspend fun `topLevelAncestorsOf`(`childId`: kotlin.String): List<kotlin.String> {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_top_level_ancestors_of(
                    handle,FfiConverterString.lower(`childId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceString.lift(it) },
            ClientException.ErrorHandler
        )
    }

    /**
     * Buffer lifted into SpaceRoom records, with the null error handler, like editableSpaces.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun `topLevelJoinedSpaces`(): List<SpaceRoom> {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_top_level_joined_spaces(
                    handle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeSpaceRoom.lift(it) },
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Empty companion object; functions can be attached to it from elsewhere.
     */
    companion object {}

    /**
     * Holds only the handle and not the SpaceService itself, since a clean action that referenced
     * its owner would keep it reachable and the cleaner would never run.
     */
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A zero handle comes only from the NoHandle constructor.
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            // Releases the handle owned by this wrapper; clones passed to individual calls are not
            // freed here.
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_spaceservice(handle, status)
            }
        }
    }
    /**
     * Set once by destroy so that the initial count of 1 is released only once.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the wrapper's own reference; each call in progress adds one, and reaching 0
     * triggers cleanup.
     */
    private val callCounter = AtomicLong(1L)

}
