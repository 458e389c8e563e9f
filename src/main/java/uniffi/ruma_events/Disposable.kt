package uniffi.ruma_events

// Values that own native handles release them through destroy.
interface Disposable {
    fun destroy()

    companion object {
        // Destroys every argument that owns a handle; plain values are skipped.
        fun destroy(vararg args: Any?) {
            // filterIsInstance drops nulls and plain values, so callers may pass any mix of
            // arguments.
            args.filterIsInstance<Disposable>().forEach { it.destroy() }
        }
    }
}

// Marks the constructor that wraps a handle received from the native side.
object UniffiWithHandle
