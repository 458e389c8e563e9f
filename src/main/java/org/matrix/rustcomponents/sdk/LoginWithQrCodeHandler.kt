package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("RedundantVisibilityModifier")
public open class LoginWithQrCodeHandler: Disposable, AutoCloseable, LoginWithQrCodeHandlerInterface
{

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the object's own reference. destroy() drops it, and the handle is freed once
    // this reaches 0 after in-flight calls finish.
    private val callCounter = AtomicLong(1)

    // Wraps a handle received from Rust; the handle is freed once the object is cleaned up.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Creates an instance that holds no Rust handle.
    constructor(noHandle: NoHandle) {
        // A zero handle means no Rust object. uniffiCloneHandle throws on it and the clean action
        // skips the free.
        this.handle = 0
        this.cleanable = null
    }

    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_loginwithqrcodehandler(handle, status)
        }
    }


    @Throws(HumanQrLoginException::class) override fun `generate`(`progressListener`: GeneratedQrLoginProgressListener): LoginWithQrCodeTask {
        return callWithHandle {
            uniffiRustCallWithError(HumanQrLoginException) { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_loginwithqrcodehandler_generate(it, FfiConverterTypeGeneratedQrLoginProgressListener.lower(`progressListener`),status)
            }
        }.let {
            FfiConverterTypeLoginWithQrCodeTask.lift(it)
        }
    }
    

    @Throws(HumanQrLoginException::class) override fun `scan`(`qrCodeData`: QrCodeData, `progressListener`: QrLoginProgressListener): LoginWithQrCodeTask {
        return callWithHandle {
            uniffiRustCallWithError(HumanQrLoginException) { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_loginwithqrcodehandler_scan(it, FfiConverterTypeQrCodeData.lower(`qrCodeData`), FfiConverterTypeQrLoginProgressListener.lower(`progressListener`),status)
            }
        }.let {
            FfiConverterTypeLoginWithQrCodeTask.lift(it)
        }
    }
    

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    public override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Drops the initial count. If calls are still running, the last one to finish frees
            // the handle instead.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Lets the handler work with use blocks. Repeated calls have no effect, as with destroy().
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increase the call counter, to keep the object valid for the duration of this
        // call.
        do {
            // Retried until compare-and-set succeeds, so a concurrent destroy cannot land between
            // the zero check and the increment.
            val count = this.callCounter.get()
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to count past Long.MAX_VALUE so the counter cannot wrap negative and free
            // the handle early.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Frees the Rust side of the handle when the object is cleaned up.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_loginwithqrcodehandler(handle, status)
            }
        }
    }

    
    public companion object
    

}
