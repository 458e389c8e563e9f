package uniffi.ruma_events

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * A string kept on the native side and known here only by its handle. The handle is freed once,
 * by destroy or when this object becomes unreachable.
 */
open class PrivateString(withHandle: UniffiWithHandle, private val handle: Long) : Disposable {
    private val cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference. Each call in flight adds one, and the handle is
     * freed when the count reaches 0.
     */
    private val callCounter = AtomicLong(1)

    override fun destroy() {
        // compareAndSet makes a repeated destroy a no-op, so the own reference is dropped only
        // once.
        if (wasDestroyed.compareAndSet(false, true)) {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // A new handle to the same string, owned by whoever receives it.
    fun uniffiCloneHandle(): Long {
        // Incrementing only while the count is above 0 keeps a freed handle from reaching native
        // code.
        do {
            val c = callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
        } while (!callCounter.compareAndSet(c, c + 1))
        try {
            return uniffiRustCall() { status ->
                UniffiLib.uniffi_ruma_events_fn_clone_privatestring(handle, status)
            }
        } finally {
            // If destroy ran during the call, this call held the last reference and frees the
            // handle.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            uniffiRustCall() { status -> UniffiLib.uniffi_ruma_events_fn_free_privatestring(handle, status) }
        }
    }

    companion object
}
