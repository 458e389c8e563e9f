package uniffi.ruma_events

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A string kept on the native side and known here only by its handle. The handle is freed once,
 * by destroy or when this object becomes unreachable.
 */
open class PrivateString(withHandle: UniffiWithHandle, private val handle: Long) : Disposable {
    private val cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    private val wasDestroyed = AtomicBoolean(false)

    override fun destroy() {
        if (wasDestroyed.compareAndSet(false, true)) {
            cleanable.clean()
        }
    }

    // A new handle to the same string, owned by whoever receives it.
    fun uniffiCloneHandle(): Long = uniffiRustCall() { status ->
        UniffiLib.uniffi_ruma_events_fn_clone_privatestring(handle, status)
    }

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            uniffiRustCall() { status -> UniffiLib.uniffi_ruma_events_fn_free_privatestring(handle, status) }
        }
    }

    companion object
}
