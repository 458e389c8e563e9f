/*
 * Registers a cleanup task that runs when a value becomes unreachable or when clean is called,
 * over either of two cleaner implementations.
 */
package uniffi.ruma_events

interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): Cleanable

    companion object
}

internal class JavaLangRefCleanable(val cleanable: java.lang.ref.Cleaner.Cleanable) : UniffiCleaner.Cleanable {
    /**
     * This delegates to the JDK Cleanable, whose action runs at most once, whether called here or
     * by the cleaner.
     */
    override fun clean() = cleanable.clean()
}

// Fallback for runtimes without java.lang.ref.Cleaner: JNA's own cleaner thread.
internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable {
        val cleanable = cleaner.register(value, cleanUpTask)
        return object : UniffiCleaner.Cleanable { override fun clean() = cleanable.clean() }
    }
}
