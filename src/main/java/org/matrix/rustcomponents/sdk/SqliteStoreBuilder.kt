/*
 * Wraps a Long handle to a native SQLite store builder. Each configuration method sends a clone of
 * that handle and its lowered arguments to a native function through uniffiRustCall, then lifts
 * the returned value into the builder it returns. callCounter counts the reference taken at
 * creation plus each call in progress. destroy() releases the creation reference, and whichever
 * decrement reaches zero runs the registered UniffiCleanAction, which frees the native object.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import uniffi.matrix_sdk_sqlite.Base64Variant
import uniffi.matrix_sdk_sqlite.FfiConverterTypeBase64Variant

open class SqliteStoreBuilder : Disposable, AutoCloseable, SqliteStoreBuilderInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action is given only the Long, and UniffiCleanAction is a nested class rather
        // than an inner one, so it holds no reference to this wrapper.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks a NoHandle object: uniffiCloneHandle throws for it, and
        // UniffiCleanAction skips freeing it.
        this.handle = 0
        this.cleanable = null
    }

    // Both paths are lowered to FFI strings, and the native constructor's result becomes this
    // object's handle through the primary constructor.
    constructor(dataPath: kotlin.String, cachePath: kotlin.String) :
        this(UniffiWithHandle, 
    uniffiRustCall() { status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_sqlitestorebuilder_new(FfiConverterString.lower(dataPath),
        FfiConverterString.lower(cachePath),
        status
    )
}
)


    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // Handle 0 means there is no native object to clone.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        // callWithHandle passes this clone to native methods, not the stored handle itself.
        return uniffiRustCall() { status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_sqlitestorebuilder(handle, status)
}
    }

    protected val handle: Long 
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the reference held until destroy(). Reaching 0 means the native object has
    // been or is being freed.
    private val callCounter: AtomicLong = AtomicLong(1L)

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    // If a call is in progress (counter 2), destroy takes the counter to 1, and that call's
    // finally block later reaches 0 and cleans.
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // ?. handles the case when cleanable == null
                // (which is the case when created with `NoHandle`)
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // Lets Kotlin's use {} release the native object.
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A counter of 0 means cleanup has already run, so incrementing it again would revive
            // a freed handle.
            if (c == 0L) {
                throw IllegalStateException("" + this::class.simpleName + " object has already been destroyed")
            }
            // Checked before adding 1 so the increment cannot wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("" + this::class.simpleName + " call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The counter stays above zero for the whole block, so destroy() on another thread
            // cannot free the handle mid-call.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // ?. handles the case when cleanable == null
                // (which is the case when created with `NoHandle`)
                cleanable?.clean()
            }
        }
    }

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // Runs at most once per wrapper, when the counter hits zero or the cleaner fires on
            // its own.
            uniffiRustCall() { status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_free_sqlitestorebuilder(handle, status)
}
        }
    }

    

    
    @Suppress("UNCHECKED_CAST")
    override fun cacheSize(cacheSize: kotlin.UInt?): SqliteStoreBuilder {
        // A null cacheSize is sent as an absent optional value.
        return callWithHandle {
    // Returns the lifted native result rather than this, so chained calls should continue on the
    // returned builder.
    FfiConverterTypeSqliteStoreBuilder.lift(
    uniffiRustCall() { status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_cache_size(it,
            FfiConverterOptionalUInt.lower(cacheSize),
        status
    )
}
    )
}
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun highEntropyPassphrase(passphrase: kotlin.ByteArray?, base64Variant: Base64Variant): SqliteStoreBuilder {
        // Both the optional passphrase bytes and the Base64Variant pass through their converters
        // before the native call.
        return callWithHandle {
    FfiConverterTypeSqliteStoreBuilder.lift(
    uniffiRustCall() { status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_high_entropy_passphrase(it,
            FfiConverterOptionalByteArray.lower(passphrase),FfiConverterTypeBase64Variant.lower(base64Variant),
        status
    )
}
    )
}
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun journalSizeLimit(limit: kotlin.UInt?): SqliteStoreBuilder {
        // A null limit is sent as an absent optional value.
        return callWithHandle {
    FfiConverterTypeSqliteStoreBuilder.lift(
    uniffiRustCall() { status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_journal_size_limit(it,
            FfiConverterOptionalUInt.lower(limit),
        status
    )
}
    )
}
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun key(key: kotlin.ByteArray?): SqliteStoreBuilder {
        // A null key is lowered as an absent optional byte array.
        return callWithHandle {
    FfiConverterTypeSqliteStoreBuilder.lift(
    uniffiRustCall() { status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_key(it,
            FfiConverterOptionalByteArray.lower(key),
        status
    )
}
    )
}
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun passphrase(passphrase: kotlin.String?): SqliteStoreBuilder {
        // A null passphrase is lowered as an absent optional string.
        return callWithHandle {
    FfiConverterTypeSqliteStoreBuilder.lift(
    uniffiRustCall() { status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_passphrase(it,
            FfiConverterOptionalString.lower(passphrase),
        status
    )
}
    )
}
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun poolMaxSize(poolMaxSize: kotlin.UInt?): SqliteStoreBuilder {
        // A null poolMaxSize is sent as an absent optional value.
        return callWithHandle {
    FfiConverterTypeSqliteStoreBuilder.lift(
    uniffiRustCall() { status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_pool_max_size(it,
            FfiConverterOptionalUInt.lower(poolMaxSize),
        status
    )
}
    )
}
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun systemIsMemoryConstrained(): SqliteStoreBuilder {
        // Takes no arguments, so only the cloned handle and status are passed.
        return callWithHandle {
    FfiConverterTypeSqliteStoreBuilder.lift(
    uniffiRustCall() { status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_system_is_memory_constrained(it,
        status
    )
}
    )
}
    }
    
    companion object
}
