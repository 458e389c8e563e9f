/*
 * Kotlin wrapper around a native media source handle: fromUrl builds one from a URL string,
 * surfacing native failures as ClientException, and toJson serializes it to a string. Every method
 * call goes through callWithHandle, which takes a reference on a shared counter, passes a fresh
 * clone of the handle to the native call and releases the reference afterward. destroy or close
 * drops the owner's reference, and whichever release brings the counter to zero runs the
 * registered cleaner that frees the native object.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class MediaSource: Disposable, AutoCloseable, MediaSourceInterface {

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the owner; each call in progress adds 1, so a destroy during a call defers
     * freeing until that call ends.
     */
    private val callCounter = AtomicLong(1)

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Handle 0 and no cleaner, so uniffiCloneHandle throws and every method call on such an object
     * fails.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    override fun destroy() {
        // compareAndSet lets only the first destroy drop the owner's reference, so repeated calls
        // cannot push the count down twice.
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

    internal fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Long.MAX_VALUE is rejected because adding 1 would wrap the counter negative.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // If destroy ran during the call (count 2 to 1), this decrement reaches 0 and frees
            // the handle.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_mediasource(handle, status)
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        if (this.handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_mediasource(this.handle, status)
        }
    }

    override fun `toJson`(): String {
        return FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_mediasource_to_json(it, _status)
                }
            }
        )
    }

    companion object {
        fun `fromUrl`(`url`: String): MediaSource {
            return FfiConverterTypeMediaSource.lift(
                uniffiRustCallWithError(ClientException.ErrorHandler) { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_mediasource_from_url(FfiConverterString.lower(`url`), _status)
                }
            )
        }
    }
}
