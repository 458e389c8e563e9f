package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

// Handle on leaving a space and the rooms under it.
open class LeaveSpaceHandle: Disposable, AutoCloseable
{

    private val wasDestroyed = AtomicBoolean(false)
    // 1 for the owner's own reference, plus 1 per call in progress; the handle is freed at 0.
    private val callCounter = AtomicLong(1)

    protected val handle: Long

    protected val cleanable: UniffiCleaner.Cleanable?

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // If a call is still running, the finally block in callWithHandle frees the handle
            // once that call ends.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // close() only forwards to destroy(), so a second close does nothing.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stopping at Long.MAX_VALUE keeps the increment from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            // The block receives a clone of the handle, not this.handle.
            return block(this.uniffiCloneHandle())
        } finally {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // A nested class rather than a closure, so the cleaner's action holds no reference to `this`.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_leavespacehandle(handle, status)
            }
        }
    }

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle;
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle));
    }

    // Creates a fake object with no Rust handle behind it.
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    fun uniffiCloneHandle(): Long {
        // A NoHandle object has nothing to clone, so this fails before any Rust call is made.
        if (this.handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_leavespacehandle(this.handle, status)
        }
    }

    companion object
}
