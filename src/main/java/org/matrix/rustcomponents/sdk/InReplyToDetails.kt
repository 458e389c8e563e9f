package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class InReplyToDetails: Disposable, AutoCloseable, InReplyToDetailsInterface {

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, and each call in progress adds one more.
     * Example: two calls in flight make 3, destroy makes 2, and the handle is freed when the last
     * call brings it to 0.
     */
    private val callCounter = AtomicLong(1)

    /**
     * Every call works on its own cloned handle. A NoHandle object, whose handle is 0, throws here
     * instead.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { 
                _status: UniffiRustCallStatus ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_inreplytodetails(handle, _status)
        }
    }

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * No cleaner is registered, so nothing is ever freed for this object.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    override fun `event`(): EmbeddedEventDetails =
        callWithHandle {
            uniffiRustCall() { _status ->
        UniffiLib.uniffi_matrix_sdk_ffi_fn_method_inreplytodetails_event(
            it,  _status)
}
        }.let {
            FfiConverterTypeEmbeddedEventDetails.lift(it)
        }
        

    override fun `eventId`(): kotlin.String =
        callWithHandle {
            uniffiRustCall() { _status ->
        UniffiLib.uniffi_matrix_sdk_ffi_fn_method_inreplytodetails_event_id(
            it,  _status)
}
        }.let {
            FfiConverterString.lift(it)
        }
        




    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    // In the destroy method, we indicate to the Rust side that the Kotlin side no longer needs the
    // pointer. Once the Rust side receives the message, it can clean up allocated resources.
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Repeated close calls are harmless, because destroy acts only on the first one.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal fun <T> callWithHandle(block: (handle: Long) -> T): T {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops the c + 1 below from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives the clone, not the stored handle.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_inreplytodetails(handle, status)
            }
        }
    }

    companion object
}
