package org.matrix.rustcomponents.sdk

import com.sun.jna.internal.Cleaner

// The fallback JNA cleaner, available on Android below API 34 as on the JVM.
internal class UniffiJnaCleaner : UniffiCleaner {
    /**
     * getCleaner returns JNA's single shared instance, so every UniffiJnaCleaner registers with
     * the same cleaner.
     */
    private val cleaner = Cleaner.getCleaner()

    /**
     * Wraps JNA's Cleanable, so callers depend only on UniffiCleaner.Cleanable.
     */
    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}

/**
 * Private: instances are created only by register above.
 */
private class UniffiJnaCleanable(
    private val cleanable: Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    /**
     * Forwards to JNA, which runs the task now instead of when value is collected.
     */
    override fun clean() = cleanable.clean()
}
