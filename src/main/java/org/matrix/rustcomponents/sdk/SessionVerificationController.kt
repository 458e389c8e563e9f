/*
 * Wraps a handle to a native session-verification controller and exposes its operations as Kotlin
 * calls. Each verification method runs its native call inside callWithHandle, which raises a
 * reference counter so the native object stays alive during the call and passes a freshly cloned
 * handle to the native function. Suspend methods get back a native future and hand it to
 * uniffiRustCallAsync along with the poll, complete and free functions for a void result; errors
 * map through ClientException.ErrorHandler. The counter starts at 1, destroy or close removes that
 * 1, and whichever decrement reaches zero runs the registered UniffiCleanAction. Objects built
 * with NoHandle hold 0, and any call that needs the handle fails.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class SessionVerificationController: Disposable, AutoCloseable, SessionVerificationControllerInterface
{

    // The withHandle argument only selects this overload. The handle is registered with
    // UniffiLib.CLEANER through a UniffiCleanAction that holds only the Long, so cleaning frees
    // the native object under that handle.
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     * Creates an object without a connected Rust object; any call that needs the
     * handle will fail.
     */
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks the lack of a native object: UniffiCleanAction returns early for it,
        // and uniffiCloneHandle throws InternalException. A null cleanable means the clean() calls
        // in destroy and callWithHandle do nothing.
        this.handle = 0
        this.cleanable = null
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // The starting 1 is the object's own reference, and each running callWithHandle adds 1. For
    // example, with one call in flight the count is 2, destroy brings it to 1, and when that call
    // ends it reaches 0 and the native object is freed there.
    private val callCounter: AtomicLong = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    // compareAndSet lets only the first caller through, so repeated destroy or close calls never
    // drop the initial reference twice and cannot push the count below what running calls hold.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // close simply delegates to destroy, so the object can be used with Kotlin's use {} or
    // try-with-resources.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // The loop reads the count, refuses 0 because the object is already freed or being freed, and
    // refuses Long.MAX_VALUE because c + 1 would wrap negative. If another thread changes the
    // count between the read and compareAndSet, it retries with the new value.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a new handle from uniffiCloneHandle, not the stored one. If
            // cloning throws, as it does for a NoHandle object, the finally block still undoes the
            // increment.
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
        /**
         * Runs through the cleaner. It reports native errors through uniffiRustCall's status
         * handling.
         */
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_sessionverificationcontroller(handle, status)
            }
        }
    }

    // Asks the native side for a second handle to the same object. It does not touch
    // callWithHandle's counter itself.
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_sessionverificationcontroller(handle, status)
        }
    }

    // callWithHandle only covers the native call that creates the future: the counter is released
    // as soon as that call returns, before uniffiRustCallAsync polls the future to completion. The
    // lift lambda turns the void result into Unit.
    @Throws(ClientException::class)
    override suspend fun `acceptVerificationRequest`(): Unit {
        return uniffiRustCallAsync(
            callWithHandle {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_accept_verification_request(
                it
            )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler)
    }


    // Both strings are lowered with FfiConverterString and passed in the order senderId, then
    // flowId, after the handle.
    @Throws(ClientException::class)
    override suspend fun `acknowledgeVerificationRequest`(`senderId`: kotlin.String, `flowId`: kotlin.String): Unit {
        return uniffiRustCallAsync(
            callWithHandle {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_acknowledge_verification_request(
                it,
                FfiConverterString.lower(`senderId`),
                FfiConverterString.lower(`flowId`)
            )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler)
    }


    // Same void-future path as acceptVerificationRequest, with only the handle as an argument.
    // Failures come back as ClientException.
    @Throws(ClientException::class)
    override suspend fun `approveVerification`(): Unit {
        return uniffiRustCallAsync(
            callWithHandle {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_approve_verification(
                it
            )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler)
    }


    // Follows the same void-future path. The native cancel function receives only the cloned
    // handle.
    @Throws(ClientException::class)
    override suspend fun `cancelVerification`(): Unit {
        return uniffiRustCallAsync(
            callWithHandle {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_cancel_verification(
                it
            )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler)
    }


    // Follows the same void-future path. The native decline function receives only the cloned
    // handle.
    @Throws(ClientException::class)
    override suspend fun `declineVerification`(): Unit {
        return uniffiRustCallAsync(
            callWithHandle {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_decline_verification(
                it
            )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler)
    }


    // Synchronous, unlike its neighbours. uniffiRustCall checks the status, and the returned
    // buffer is decoded by the optional converter after callWithHandle has released the counter.
    // It yields null when the buffer encodes no value.
    override fun `requestCancelInfo`(): SessionVerificationCancelInfo?  =
    FfiConverterOptionalTypeSessionVerificationCancelInfo.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_request_cancel_info(
        it, _status)
}
    }
    )
    

    // Same void-future path, with no arguments beyond the cloned handle.
    @Throws(ClientException::class)
    override suspend fun `requestDeviceVerification`(): Unit {
        return uniffiRustCallAsync(
            callWithHandle {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_request_device_verification(
                it
            )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler)
    }


    // userId is lowered with FfiConverterString before the future is created, so the conversion
    // happens while the counter is held.
    @Throws(ClientException::class)
    override suspend fun `requestUserVerification`(`userId`: kotlin.String): Unit {
        return uniffiRustCallAsync(
            callWithHandle {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_request_user_verification(
                it,
                FfiConverterString.lower(`userId`)
            )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler)
    }


    // Same shape as requestCancelInfo, calling the SAS-specific native getter. It returns null
    // when no info is encoded.
    override fun `sasCancelInfo`(): SessionVerificationCancelInfo?  =
    FfiConverterOptionalTypeSessionVerificationCancelInfo.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_sas_cancel_info(
        it, _status)
}
    }
    )
    

    // A null delegate is lowered by the optional converter as an absent value, which is passed to
    // the native setter along with the status.
    override fun `setDelegate`(`delegate`: SessionVerificationControllerDelegate?)  =
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_set_delegate(
        it,
        FfiConverterOptionalTypeSessionVerificationControllerDelegate.lower(`delegate`),
        _status
)
    }
    }
    

    // Same void-future path as the other suspend methods. Errors are lifted through
    // ClientException.ErrorHandler.
    @Throws(ClientException::class)
    override suspend fun `startSasVerification`(): Unit {
        return uniffiRustCallAsync(
            callWithHandle {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationcontroller_start_sas_verification(
                it
            )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            ClientException.ErrorHandler)
    }
    

    



    // An empty companion, which gives the class a target for companion extension functions.
    companion object

}
