package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class IdentityResetHandle : Disposable, AutoCloseable, IdentityResetHandleInterface
 {

    // Registering with the cleaner frees the native handle once this object becomes unreachable,
    // even if destroy() is never called.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Used to instantiate an interface without an actual pointer, for fakes in tests, mostly.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle marks a fake. uniffiCloneHandle() and UniffiCleanAction both check for
        // zero.
        this.handle = 0
        this.cleanable = null
    }

    // Every native call below gets a fresh clone from here rather than `handle` itself.
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_identityresethandle(handle, status)
        }
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the object's own reference, which destroy() drops. Each call in flight adds
    // one, and the handle is freed when the count reaches 0.
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Repeated calls are harmless: destroy() acts only on its first call.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing here keeps `c + 1` from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // If the block throws, the finally below still drops the count.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }



    
    // The counter is held only while the future is created, not while it is awaited. The null
    // error handler means no typed exception is thrown.
    override suspend fun cancel()
        
     = 
        uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_identityresethandle_cancel(
                    handle
                    
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
            )
    
    
    // Synchronous: `it` is the cloned handle passed by callWithHandle.
    override fun authType() : CrossSigningResetAuthType {
        return FfiConverterTypeCrossSigningResetAuthType.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_identityresethandle_auth_type(
        it,  _status)
}
            }
        )
    }
    
    // Failures are lifted into ClientException through its ErrorHandler.
    @Throws(ClientException::class)override suspend fun reset(
        auth: AuthData): Unit {
            return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_identityresethandle_reset(
                    handle,
                    FfiConverterTypeAuthData.lower(auth),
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
    
    
    companion object
    
}

/**
 * Holds only the handle, not the object, so the cleaner registration does not keep the object
 * reachable.
 */
private class UniffiCleanAction(private val handle: Long) : Runnable {
    override fun run() {
        if (handle == 0.toLong()) {
            // Fake object created with `NoHandle`, don't try to free.
            return;
        }
        uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_identityresethandle(handle, status)
        }
    }
}
