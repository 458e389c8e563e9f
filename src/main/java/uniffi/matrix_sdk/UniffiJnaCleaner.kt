package uniffi.matrix_sdk

import android.system.SystemCleaner

// Uses the system cleaner that Android provides from API 33.
internal class AndroidSystemCleaner : UniffiCleaner {
    /**
     * cleanUpTask runs once value becomes phantom reachable, or earlier through clean().
     */
    private val cleaner = SystemCleaner.cleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable {
        // cleanUpTask must not refer to value, or value never becomes unreachable.
        val cleanable = cleaner.register(value, cleanUpTask)
        // The wrapper keeps callers tied only to UniffiCleaner.Cleanable.
        return object : UniffiCleaner.Cleanable { override fun clean() = cleanable.clean() }
    }
}

// Fallback for older Android versions: JNA's own cleaner thread.
internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable {
        val cleanable = cleaner.register(value, cleanUpTask)
        return object : UniffiCleaner.Cleanable { override fun clean() = cleanable.clean() }
    }
}
