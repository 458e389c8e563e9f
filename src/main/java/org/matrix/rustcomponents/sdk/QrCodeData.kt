/*
 * Wraps a Rust-owned QR code data object behind a numeric handle. Each query method goes through
 * callWithHandle, which pins the object, hands Rust a cloned handle and turns the raw result back
 * into Kotlin types. A shared counter tracks the object's own reference plus any calls in flight,
 * and the Rust object is freed once that counter reaches zero. fromBytes is the way to build one
 * from encoded bytes.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import uniffi.matrix_sdk_crypto.FfiConverterTypeQrCodeIntent
import uniffi.matrix_sdk_crypto.QrCodeIntent

public open class QrCodeData : Disposable, AutoCloseable, QrCodeDataInterface {

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the object's own reference, and each running call adds one. For example,
     * with one call running it is 2; destroy drops it to 1; the call's finish drops it to 0 and
     * triggers the free.
     */
    private val callCounter = AtomicLong(1)

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registers a free action, so the Rust object is also released if this wrapper becomes
        // unreachable without destroy being called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Creates an object without a Rust counterpart; it is never freed.
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    override fun destroy() {
        // Only the first call drops the reference held since creation.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Reaches zero only when no calls are in flight; otherwise the last call to finish
            // does the free.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Makes the object usable with use {}, which closes it by destroying it.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Keeps the object alive for the duration of the call; retried on concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses a new call rather than let the counter wrap around.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            // Rust receives a fresh clone from uniffiCloneHandle, not the stored handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // Runs in finally so a throwing block still releases its reference; if destroy ran
            // meanwhile, this is where the object gets freed.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A NoHandle object has no Rust side to free.
            if (handle == 0.toLong()) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_qrcodedata(handle, status)
            }
        }
    }

    /**
     * Asks Rust for a new handle to the same object; this fails on a NoHandle instance.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_qrcodedata(handle, status)
        }
    }

    @Suppress("VIRTUAL_MEMBER_HIDDEN", "UNUSED")
    public override fun baseUrl(): kotlin.String? {
        // Lifts an optional string, so the result is null when Rust reports no value.
        return FfiConverterOptionalString.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_qrcodedata_base_url(
                        it, _status)
                }
            }
        )
    }

    @Suppress("VIRTUAL_MEMBER_HIDDEN", "UNUSED")
    public override fun intent(): QrCodeIntent {
        return FfiConverterTypeQrCodeIntent.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_qrcodedata_intent(
                        it, _status)
                }
            }
        )
    }

    @Suppress("VIRTUAL_MEMBER_HIDDEN", "UNUSED")
    public override fun serverName(): kotlin.String? {
        return FfiConverterOptionalString.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_qrcodedata_server_name(
                        it, _status)
                }
            }
        )
    }

    @Suppress("VIRTUAL_MEMBER_HIDDEN", "UNUSED")
    public override fun toBase64(): kotlin.String {
        return FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_qrcodedata_to_base64(
                        it, _status)
                }
            }
        )
    }

    @Suppress("VIRTUAL_MEMBER_HIDDEN", "UNUSED")
    public override fun toBytes(): kotlin.ByteArray {
        return FfiConverterByteArray.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_qrcodedata_to_bytes(
                        it, _status)
                }
            }
        )
    }

    companion object {
        /**
         * Rust parses the lowered bytes. A failure status is lifted through ErrorHandler and
         * thrown, and a success result is lifted into a new QrCodeData that owns the returned
         * handle.
         */
        @Throws(QrCodeDecodeException::class)
        fun fromBytes(bytes: kotlin.ByteArray): QrCodeData {
            return FfiConverterTypeQrCodeData.lift(
                uniffiRustCallWithError(QrCodeDecodeException.ErrorHandler) { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_qrcodedata_from_bytes(FfiConverterByteArray.lower(bytes), _status)
                }
            )
        }
    }
}
