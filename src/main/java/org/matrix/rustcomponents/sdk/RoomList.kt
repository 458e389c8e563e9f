/*
 * Wraps a native room-list object addressed by a Long handle and exposes three methods, each of
 * which lowers its arguments, calls an FFI function with a cloned handle, and lifts the result. A
 * reference counter keeps the native object alive: it starts at 1 for the owner, each call raises
 * it for the call's duration, and destroy removes the owner's share. The native free, registered
 * with the cleaner at construction, runs only when the count reaches 0.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class RoomList: Disposable, AutoCloseable, RoomListInterface {

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner; 0 means the native object has been released and no call may
     * begin.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * The NoHandle form stores 0 and registers no cleaner, so cloning throws and the clean action
     * does nothing for it.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    /**
     * Each method call receives its own clone from the native side instead of the stored handle.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_roomlist(handle, status)
        }
    }

    /**
     * Runs inside callWithHandle, so the native object cannot be freed while the page size and
     * lowered listener are passed across.
     */
    override fun `entriesWithDynamicAdapters`(`pageSize`: kotlin.UInt, `listener`: RoomListEntriesListener): RoomListEntriesWithDynamicAdaptersResult {
            return callWithHandle {
    FfiConverterTypeRoomListEntriesWithDynamicAdaptersResult.lift(
    uniffiRustCall() { uniffiRustCallStatus -> 
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlist_entries_with_dynamic_adapters(it,
        FfiConverterUInt.lower(`pageSize`),
            FfiConverterTypeRoomListEntriesListener.lower(`listener`),
    uniffiRustCallStatus) 
    }
    )
    }
    }

    /**
     * Native errors are converted into RoomListException through its ErrorHandler; the room lookup
     * below does the same.
     */
    @Throws(RoomListException::class)
    override fun `loadingState`(`listener`: RoomListLoadingStateListener): RoomListLoadingStateResult {
            return callWithHandle {
    FfiConverterTypeRoomListLoadingStateResult.lift(
    uniffiRustCallWithError(RoomListException.ErrorHandler) { uniffiRustCallStatus -> 
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlist_loading_state(it,
            FfiConverterTypeRoomListLoadingStateListener.lower(`listener`),
    uniffiRustCallStatus) 
    }
    )
    }
    }

    @Throws(RoomListException::class)
    override fun `room`(`roomId`: kotlin.String): Room {
            return callWithHandle {
    FfiConverterTypeRoom.lift(
    uniffiRustCallWithError(RoomListException.ErrorHandler) { uniffiRustCallStatus -> 
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlist_room(it,
            FfiConverterString.lower(`roomId`),
    uniffiRustCallStatus) 
    }
    )
    }
    }

    
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()
    
    /**
     * compareAndSet makes destroy idempotent, so only the first call removes the owner's count.
     * Example: while idle the counter goes from 1 to 0 and the object is freed now; during a call
     * it goes from 2 to 1, and the call's finally frees it at 0.
     */
    override fun destroy() {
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
            // 0 means destroy already released the last reference, so starting a call would use a
            // freed handle.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    companion object {}
    
    /**
     * Holds only the raw handle, not the RoomList, so the cleaner can run once the wrapper is
     * unreachable.
     */
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object leaked because it's equal to 0 (NoHandle), nothing to do here.
                return
            }

            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_roomlist(handle, status)
            }
        }
    }
}
