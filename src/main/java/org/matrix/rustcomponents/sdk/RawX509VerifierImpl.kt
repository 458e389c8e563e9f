/*
 * Native-backed RawX509Verifier. verify lowers the message bytes and the signature, calls the
 * native verifier with a cloned handle and lifts the Boolean result. Unlike RawX509SignerImpl,
 * verify runs through uniffiRustCall with no error handler and declares no ClientException. The
 * object's lifetime follows a reference count: callWithHandle holds one reference per call,
 * destroy or close drops the owner's reference, and the last release runs the cleaner.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import uniffi.matrix_sdk_crypto.FfiConverterTypeRawX509Signature
import uniffi.matrix_sdk_crypto.RawX509Signature

/**
 * A RawX509Verifier implemented on the native side.
 */
open class RawX509VerifierImpl: Disposable, AutoCloseable, RawX509Verifier
{
    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the owner's reference; each call in progress adds 1, and the handle is
    // freed when the count drops to 0.
    private val callCounter = AtomicLong(1)

    // Registers UniffiCleanAction for this handle; clean() on the returned Cleanable frees the
    // native verifier.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // A fake object with no Rust handle behind it.
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    override fun destroy() {
        // The compareAndSet guard means only the first destroy decrements, so a double close
        // leaves the count intact for calls still running.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Claims a reference before touching the handle. A count of 0 means the verifier is
        // already freed, and Long.MAX_VALUE would overflow on increment; both throw
        // IllegalStateException.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // The release happens in finally, so a throwing call still drops its reference; a
            // destroy that came during the call frees the verifier here.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Holds only the handle, so the cleaner does not keep this object reachable.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                return
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_rawx509verifier(handle, status)
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        // A handle of 0 marks a NoHandle object, which has nothing to clone.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_rawx509verifier(handle, status)
        }
    }

    override fun `verify`(`message`: ByteArray, `sig`: RawX509Signature): Boolean {
        // Both arguments are lowered inside the block, so they are converted only after a
        // reference has been taken.
        return FfiConverterBoolean.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_rawx509verifier_verify(
                        it, FfiConverterByteArray.lower(`message`), FfiConverterTypeRawX509Signature.lower(`sig`), _status)
                }
            }
        )
    }

    companion object
}
