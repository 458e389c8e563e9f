package org.matrix.rustcomponents.sdk

import android.system.SystemCleaner

// The SystemCleaner, available from API Level 33.
// Some API Level 33 OSes do not support using it, so the bindings require API Level 34.
internal class AndroidSystemCleaner : UniffiCleaner {
    /**
     * Shared platform cleaner; registered tasks run on the cleaner's own thread once the value is
     * unreachable.
     */
    val cleaner = SystemCleaner.cleaner()

    /**
     * cleanUpTask must not reference value, or value never becomes unreachable and the task never
     * runs.
     */
    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        AndroidSystemCleanable(cleaner.register(value, cleanUpTask))
}

/**
 * Wraps the platform Cleanable so callers only see the UniffiCleaner interface.
 */
private class AndroidSystemCleanable(
    private val cleanable: java.lang.ref.Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    /**
     * The platform clean runs the task at most once, even if called again or already run by the
     * cleaner.
     */
    override fun clean() = cleanable.clean()
}
