/*
 * Adapts java.lang.ref.Cleaner to UniffiCleaner: one Cleaner per instance serves every register
 * call, and each result is wrapped in JavaLangRefCleanable.
 */
package uniffi.ruma_events

import java.lang.ref.Cleaner

// Implements the `UniffiCleaner` interface using `java.lang.ref.Cleaner`
internal class JavaLangRefCleaner : UniffiCleaner {
    val cleaner = Cleaner.create()

    override fun register(
        value: Any,
        cleanUpTask: Runnable
    ): UniffiCleaner.Cleanable = JavaLangRefCleanable(cleaner.register(value, cleanUpTask))
}
