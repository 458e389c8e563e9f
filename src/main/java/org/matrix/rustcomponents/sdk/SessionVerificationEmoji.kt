/*
 * Wraps a native emoji object and reads its symbol and description strings across the FFI. Each
 * read goes through callWithHandle, which raises callCounter, hands the Rust method a handle
 * cloned by uniffiCloneHandle, then lowers the count again and frees the handle if destroy already
 * ran. Once the count reaches 0, every read throws IllegalStateException.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * One emoji of the short authentication string, with its description.
 */
open class SessionVerificationEmoji: Disposable, AutoCloseable, SessionVerificationEmojiInterface
{
    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owner's reference; each call in progress adds 1, and the handle is
    // freed when the count drops to 0.
    private val callCounter = AtomicLong(1)

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // A fake object with no Rust handle behind it.
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    // Only the first call passes compareAndSet, so close after destroy does nothing more.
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

    // If destroy runs while symbol() is in flight, the count goes from 2 to 1, and this call's
    // finally takes it to 0 and frees the handle.
    internal fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Holds only the handle, so the cleaner does not keep this object reachable.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_sessionverificationemoji(handle, status)
            }
        }
    }

    // For handle 0, as stored by NoHandle objects, this throws InternalException instead of
    // calling Rust.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_sessionverificationemoji(handle, status)
        }
    }

    // `it` is the cloned handle from callWithHandle; FfiConverterString.lift turns the returned
    // value into a String only after the count has been lowered.
    override fun `symbol`(): String {
        return FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationemoji_symbol(
                        it, _status)
                }
            }
        )
    }

    // Follows the same path as symbol(), but calls the description method on the cloned handle.
    override fun `description`(): String {
        return FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sessionverificationemoji_description(
                        it, _status)
                }
            }
        )
    }

    companion object
}
