package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class PasswordStrengthEstimator : Disposable, AutoCloseable, PasswordStrengthEstimatorInterface {

    constructor(thresholds: PasswordStrengthThresholds) :
        this(
            UniffiWithHandle,
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_passwordstrengthestimator_new(
                    FfiConverterTypePasswordStrengthThresholds.lower(thresholds),
                    status,
                )
            },
        )

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // Handle 0 marks a fake. Without a cleanable, destroy() frees nothing and
        // uniffiCloneHandle() throws.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * @suppress
     */
    protected val handle: Long

    /**
     * @suppress
     */
    protected val cleanable: UniffiCleaner.Cleanable?

    // Wraps an existing Rust handle and registers it to be freed by the cleaner.
    internal constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action frees the Rust handle once, whether run by destroy() or by the cleaner.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    fun uniffiCloneHandle(): Long {
        // Zero is the handle that the NoHandle constructor stores.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_passwordstrengthestimator(handle, status)
        }
    }

    override fun estimate(password: String, userInputs: List<String>): PasswordStrengthEstimate =
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_passwordstrengthestimator_estimate(
                    it,
                    FfiConverterString.lower(password),
                    FfiConverterSequenceString.lower(userInputs),
                    status,
                )
            }
        }.let { FfiConverterTypePasswordStrengthEstimate.lift(it) }

    override fun thresholds(): PasswordStrengthThresholds =
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_passwordstrengthestimator_thresholds(it, status)
            }
        }.let { FfiConverterTypePasswordStrengthThresholds.lift(it) }

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference. Example: a call raises it to 2, destroy() during
     * that call drops it to 1, and the call's finally drops it to 0 and frees.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * Disconnect the object from the underlying Rust object.
     *
     * It can be called more than once, but once called, interacting with the object
     * causes an `IllegalStateException`.
     *
     * Clients **must** call this method once done with the object, or cause a memory leak.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs only when no call is in flight. Otherwise the last callWithHandle to finish
                // frees the handle.
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // destroy() is already idempotent through its compare-and-set, so repeated close() calls
        // are harmless.
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Guard before c + 1 so the counter cannot wrap to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // Rust receives a fresh handle from uniffiCloneHandle() on each call, not the stored
            // handle.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, no need to clean it.
                return
            }
            // Errors from the free call are not lifted into a typed exception.
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_passwordstrengthestimator(handle, status)
            }
        }
    }

    companion object {
        /**
         * The handle returned by Rust is wrapped via lift and cleaned like any other instance.
         */
        fun withModernDefaults2025(): PasswordStrengthEstimator =
            FfiConverterTypePasswordStrengthEstimator.lift(
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_passwordstrengthestimator_with_modern_defaults2025(_status)
                },
            )

        fun withZxcvbnDefaults(): PasswordStrengthEstimator =
            FfiConverterTypePasswordStrengthEstimator.lift(
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_passwordstrengthestimator_with_zxcvbn_defaults(_status)
                },
            )
    }
}
