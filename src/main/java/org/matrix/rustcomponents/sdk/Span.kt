package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class Span: Disposable, AutoCloseable, SpanInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registering with the cleaner frees the native span when this object becomes unreachable,
        // even if destroy() is never called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A zero handle marks a NoHandle instance. It has no cleaner, and cloning its handle
        // throws.
        this.handle = 0L
        this.cleanable = null
    }

    // line and bridgeTraceId may be null and are lowered as optional values.
    constructor(`file`: kotlin.String, `line`: kotlin.UInt?, `level`: LogLevel, `target`: kotlin.String, `name`: kotlin.String, `bridgeTraceId`: kotlin.String?) : this(UniffiWithHandle, 
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_span_new(FfiConverterString.lower(`file`),FfiConverterOptionalUInt.lower(`line`),FfiConverterTypeLogLevel.lower(`level`),FfiConverterString.lower(`target`),FfiConverterString.lower(`name`),FfiConverterOptionalString.lower(`bridgeTraceId`),_status)
}
    )

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1, which is the object's own reference. destroy() drops it and every in-flight
    // call holds one more. The native span is cleaned only when the count reaches 0, so it is
    // never freed while a call is in progress.
    private val callCounter: AtomicLong = AtomicLong(1L)

    val uniffiIsDestroyed: Boolean
        get() {
            return wasDestroyed.get()
        }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // Without this check, a NoHandle object would pass 0 to clone_span.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_span(handle, status)
}
    }

    /**
     * Enters the span.
     */
    override fun `enter`() = 
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_span_enter(it,_status)
}
}
        


    /**
     * Exits the span.
     */
    override fun `exit`() = 
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_span_exit(it,_status)
}
}
        


    /**
     * Checks if this span is disabled.
     */
    override fun `isNone`(): kotlin.Boolean
        = FfiConverterBoolean.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_span_is_none(it,_status)
}
}
        )



    override fun destroy() {
        // The compare-and-set ensures the initial reference is dropped only once, so repeated
        // destroy() or close() calls do nothing.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // close() lets the span be released at the end of a use block.
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy() has run and no calls remain, so the handle may already be
            // freed.
            if (c == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            // Incrementing Long.MAX_VALUE would wrap negative and corrupt the count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a handle cloned through clone_span rather than the stored handle.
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
        override fun run() {
            // A NoHandle instance has nothing to free.
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
        UniffiLib.uniffi_matrix_sdk_ffi_fn_free_span(handle, status)
}
        }
    }
    
    companion object {
        
        
        /**
         * Returns the current span, if any.
         */
        fun `current`(): Span {
            // The lifted Span owns the returned handle.
            return FfiConverterTypeSpan.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_span_current(_status)
})
        }
        

        /**
         * Creates a bridge span for `target`, optionally under the trace `parentTraceId`.
         */
        fun `newBridgeSpan`(`target`: kotlin.String, `parentTraceId`: kotlin.String?): Span {
            return FfiConverterTypeSpan.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_span_new_bridge_span(FfiConverterString.lower(`target`),FfiConverterOptionalString.lower(`parentTraceId`),_status)
})
        }
        
    }
    
}
