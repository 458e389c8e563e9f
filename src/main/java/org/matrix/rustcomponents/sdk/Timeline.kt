/*
 * Wraps a native timeline handle and offers its calls: listening, building message content,
 * backward pagination, decryption retry, send retry and sending. Each call lowers its arguments
 * with FfiConverter objects, gets a cloned handle through callWithHandle and lifts the native
 * result back. Synchronous calls run inside uniffiRustCall; suspend calls create a native future
 * and hand it to uniffiRustCallAsync with poll, complete and free functions matched to the result
 * type. callCounter and wasDestroyed make the release happen once, after the owner's destroy() and
 * all running calls are done.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class Timeline: Disposable, AutoCloseable, TimelineInterface {

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Counts 1 for the owner plus 1 per call inside callWithHandle; reaching 0 triggers clean().
     */
    private val callCounter = AtomicLong(1)

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * Only the first destroy() gets past compareAndSet, so repeated destroy() or close() calls
     * cannot subtract the owner's count twice.
     */
    override fun destroy() {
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

    /**
     * The retry loop raises the counter only if it was not changed in between. A read of 0 means
     * released, and a read of Long.MAX_VALUE would overflow; both throw IllegalStateException.
     */
    internal fun <R> callWithHandle(block: (handle: Long) -> R): R {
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
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Skips the native free for a 0 handle.
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_timeline(handle, status)
            }
        }
    }

    /**
     * Each call yields a new clone for the native side; a 0 handle throws InternalException before
     * any native call.
     */
    fun uniffiCloneHandle(): Long {
        if (this.handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_timeline(this.handle, status)
        }
    }

    /**
     * The listener is lowered with FfiConverterTypeTimelineListener. Poll, complete, free and lift
     * come from named TimelineAddListener objects, and errors use
     * UniffiNullRustCallStatusErrorHandler rather than ClientException.ErrorHandler.
     */
    override suspend fun `addListener`(`listener`: TimelineListener): TaskHandle {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_add_listener(it, FfiConverterTypeTimelineListener.lower(`listener`)) },
            TimelineAddListenerPoll,
            TimelineAddListenerComplete,
            TimelineAddListenerFree,
            TimelineAddListenerLift,
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * This call is synchronous, and the optional converter lifts the result, so null is a possible
     * answer for a given MessageType.
     */
    override fun `createMessageContent`(`msgType`: MessageType): RoomMessageEventContentWithoutRelation? {
        return FfiConverterOptionalTypeRoomMessageEventContentWithoutRelation.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_create_message_content(it, FfiConverterTypeMessageType.lower(`msgType`), _status)
                }
            }
        )
    }

    /**
     * numEvents is a UShort, so it ranges from 0 to 65535; the native future resolves to an i8,
     * which FfiConverterBoolean turns into the result.
     */
    override suspend fun `paginateBackwards`(`numEvents`: UShort): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_paginate_backwards(it, FfiConverterUShort.lower(`numEvents`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            { FfiConverterBoolean.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    /**
     * The list is lowered with FfiConverterSequenceString; an empty list is still sent to the
     * native call.
     */
    override fun `retryDecryption`(`sessionIds`: List<String>) {
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_retry_decryption(it, FfiConverterSequenceString.lower(`sessionIds`), _status)
            }
        }
    }

    /**
     * Uses the void future functions, and its lift ignores the value and returns Unit; failures
     * surface through ClientException.ErrorHandler.
     */
    override suspend fun `retrySend`(`eventOrTransactionId`: EventOrTransactionId, `target`: SendTarget): Unit {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_retry_send(it, FfiConverterTypeEventOrTransactionId.lower(`eventOrTransactionId`), FfiConverterTypeSendTarget.lower(`target`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    /**
     * callWithHandle ends once the native future exists, so the counter is back down while the
     * send is awaited; the u64 result is lifted into a SendHandle.
     */
    override suspend fun `send`(`msg`: RoomMessageEventContentWithoutRelation): SendHandle {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send(it, FfiConverterTypeRoomMessageEventContentWithoutRelation.lower(`msg`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeSendHandle.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    companion object
}
