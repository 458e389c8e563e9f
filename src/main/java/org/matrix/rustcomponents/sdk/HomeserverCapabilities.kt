/*
 * Wraps a native capabilities object behind a Long handle and exposes its checks as suspending
 * calls. Each call goes through callWithHandle, which raises a shared counter, passes a cloned
 * handle to the native starter and then lowers the counter again. destroy drops the owner's share,
 * and whichever decrement reaches zero runs the Cleanable, whose action calls the native free
 * function. The futures yield a Boolean, nothing, or a buffer lifted to ExtendedProfileFields, and
 * ClientException.ErrorHandler is passed to each so that failures surface as ClientException.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * What the homeserver lets this account change; refresh() reloads it from the server.
 */
open class HomeserverCapabilities: Disposable, AutoCloseable, HomeserverCapabilitiesInterface
{

    // Set by the first destroy, so a second destroy or close does not decrement the counter again.
    private val wasDestroyed = AtomicBoolean(false)
    // 1 for the owner's own reference, plus 1 per call in progress; the handle is freed at 0.
    private val callCounter = AtomicLong(1)

    // Zero only for the NoHandle fake; uniffiCloneHandle and the clean action both check for that.
    protected val handle: Long

    // Null for the NoHandle fake, so the ?.clean() calls do nothing there.
    protected val cleanable: UniffiCleaner.Cleanable?

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    // Example: with no call running, the counter goes from 1 to 0 and clean() runs at once; with
    // two calls active it goes from 3 to 2, and the last call to finish does the freeing.
    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Lets use blocks and other AutoCloseable callers release the object; repeat calls do nothing
    // because destroy checks wasDestroyed.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Runs block with a freshly cloned handle while holding a counter slot, so the handle cannot
    // be freed before the clone is made.
    internal fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Compare-and-set loop that retries if another thread changed the counter between get and
        // compareAndSet.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE rather than let the count wrap to a
            // negative number.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            // The native function receives the clone, not this.handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // If destroy ran while the block was running, this decrement is the one that reaches 0
            // and frees the handle.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // A nested class rather than a closure, so the cleaner's action holds no reference to `this`.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                return
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_homeservercapabilities(handle, status)
            }
        }
    }

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The Cleanable returned by UniffiLib.CLEANER is what destroy and callWithHandle trigger
        // once the counter reaches 0.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Creates a fake object with no Rust handle behind it.
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    // Calls the native clone function on every call, so each call yields a new handle; it neither
    // checks nor changes callCounter, which callWithHandle handles around it.
    fun uniffiCloneHandle(): Long {
        if (this.handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_homeservercapabilities(this.handle, status)
        }
    }

    // The six capability checks differ only in the native function that starts the future.
    private suspend fun uniffiBooleanCall(start: (Long) -> Long): Boolean {
        // callWithHandle(start) runs as an argument, before any suspension, so the counter slot
        // covers only the starting of the future. The poll, complete and free lambdas then drive
        // the i8 future, and its byte is lifted to a Boolean.
        return uniffiRustCallAsync(
            callWithHandle(start),
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            { FfiConverterBoolean.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    @Throws(ClientException::class)
    override suspend fun `canChangeDisplayname`(): Boolean =
        uniffiBooleanCall(UniffiLib::uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_displayname)

    @Throws(ClientException::class)
    override suspend fun `canChangeAvatar`(): Boolean =
        uniffiBooleanCall(UniffiLib::uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_avatar)

    @Throws(ClientException::class)
    override suspend fun `canChangePassword`(): Boolean =
        uniffiBooleanCall(UniffiLib::uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_password)

    @Throws(ClientException::class)
    override suspend fun `canChangeThirdpartyIds`(): Boolean =
        uniffiBooleanCall(UniffiLib::uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_thirdparty_ids)

    @Throws(ClientException::class)
    override suspend fun `canGetLoginToken`(): Boolean =
        uniffiBooleanCall(UniffiLib::uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_get_login_token)

    @Throws(ClientException::class)
    override suspend fun `forgetsRoomWhenLeaving`(): Boolean =
        uniffiBooleanCall(UniffiLib::uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_forgets_room_when_leaving)

    // Asks the native side to reload the capabilities. The void future yields no value, so the
    // lift lambda just returns Unit.
    @Throws(ClientException::class)
    override suspend fun `refresh`(): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_refresh(
                    handle, 
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit -> Unit },
            ClientException.ErrorHandler,
        )
    }

    // Uses the rust_buffer family of futures because the result is a serialized record, which the
    // ExtendedProfileFields converter lifts.
    @Throws(ClientException::class)
    override suspend fun `extendedProfileFields`(): ExtendedProfileFields {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_extended_profile_fields(
                    handle, 
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeExtendedProfileFields.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    companion object
}
