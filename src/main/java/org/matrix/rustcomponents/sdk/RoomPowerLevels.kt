/*
 * Wraps a foreign-function object, reached through a Long handle, that answers room power-level
 * questions: permission checks plus maps of event and user levels. Every public query runs through
 * callWithHandle, which raises a shared call counter so destroy cannot free the object mid-call,
 * clones the handle, and passes the clone to a UniffiLib function. Raw results are then lifted
 * into Kotlin values by FfiConverter objects. The counter starts at 1 for the owner; destroy drops
 * that one, and whichever decrement reaches zero runs the cleanable, which frees the handle.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import uniffi.ruma_events.FfiConverterTypeMessageLikeEventType
import uniffi.ruma_events.FfiConverterTypeStateEventType
import uniffi.ruma_events.MessageLikeEventType
import uniffi.ruma_events.StateEventType

open class RoomPowerLevels : Disposable, AutoCloseable, RoomPowerLevelsInterface {
    /**
     * Zero marks a fake object built with NoHandle; any other value is the foreign object this
     * instance owns.
     */
    protected val handle: Long
    /**
     * Null only for fake objects; otherwise holds the registered UniffiCleanAction that frees the
     * handle when clean() is called.
     */
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1, standing for the owner's reference; each in-flight call adds one. Once it
     * reaches 0 the handle has been freed and callWithHandle refuses further calls.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    /**
     * The withHandle argument only selects this constructor. The cleaner is given a
     * UniffiCleanAction holding the bare handle, and because that class is nested rather than
     * inner it keeps no reference back to this wrapper.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle makes uniffiCloneHandle throw and makes UniffiCleanAction skip the free.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * Asks the foreign side for a second handle to the same object, and callWithHandle passes that
     * clone to each method rather than this.handle.
     */
    fun uniffiCloneHandle(): Long {
        // On a NoHandle object every method call fails here, after callWithHandle has already
        // incremented the counter; its finally block still undoes that increment.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_roompowerlevels(handle, status)
        }
    }

    // No primary constructor declared for this class.

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    /**
     * Worked case: with no call running the counter goes 1 to 0 and the handle is freed at once.
     * With one call in flight it goes 2 to 1, and that call's finally block performs the free.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Null-safe so that destroying a fake object does nothing.
                cleanable?.clean()
            }
        }
    }

    /**
     * Lets use {} blocks free the object; repeated closes are harmless because destroy acts only
     * once.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Inline, so block runs in the caller's frame; its return value is passed back unchanged.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Re-read on every pass. If another thread changes the counter between get and
            // compareAndSet, the swap fails and the loop retries, e.g. read 3, another call makes
            // it 4, swap 3 to 4 fails, re-read 4 and swap to 5.
            val c = this.callCounter.get()
            // Zero means destroy has already released the last reference, so the handle may
            // already be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops the increment from wrapping to a negative count, which would break the zero
            // test.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The counter was raised above, so even if destroy runs concurrently it cannot take
            // the count to zero before this block ends.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reaches zero only when destroy ran during this call, making this thread the one
                // that frees the handle.
                cleanable?.clean()
            }
        }
    }

    /**
     * Run through the cleanable, either from destroy or from callWithHandle's final decrement.
     */
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            // Frees the foreign object; this must happen only once per handle, which the counter
            // and wasDestroyed guarantee on the explicit path.
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_roompowerlevels(handle, status)
            }
        }
    }

    
    /**
     * Every canOwnUser method follows the same path: the cloned handle is passed to its UniffiLib
     * function inside uniffiRustCall, and the raw result is turned into a Boolean by
     * FfiConverterBoolean.lift after callWithHandle returns.
     */
    override fun canOwnUserBan() : Boolean {
            return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_ban(
        it, _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    override fun canOwnUserInvite() : Boolean {
            return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_invite(
        it, _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    override fun canOwnUserKick() : Boolean {
            return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_kick(
        it, _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    override fun canOwnUserPinUnpin() : Boolean {
            return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_pin_unpin(
        it, _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    override fun canOwnUserRedactOther() : Boolean {
            return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_redact_other(
        it, _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    override fun canOwnUserRedactOwn() : Boolean {
            return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_redact_own(
        it, _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    /**
     * The event type is converted by its FfiConverter inside the block, just before the foreign
     * call.
     */
    override fun canOwnUserSendMessage(`message`: MessageLikeEventType) : Boolean {
            return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_send_message(
        it,
        FfiConverterTypeMessageLikeEventType.lower(`message`), _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    /**
     * Same pattern as canOwnUserSendMessage, converting a StateEventType instead.
     */
    override fun canOwnUserSendState(`stateEvent`: StateEventType) : Boolean {
            return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_send_state(
        it,
        FfiConverterTypeStateEventType.lower(`stateEvent`), _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    override fun canOwnUserTriggerRoomNotification() : Boolean {
            return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_own_user_trigger_room_notification(
        it, _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    
    /**
     * Unlike the canOwnUser methods, the canUser methods use uniffiRustCallWithError, so an error
     * status from the foreign call becomes a thrown ClientException rather than a Boolean. The
     * userId string is converted by FfiConverterString.
     */
    @Throws(ClientException::class)override fun canUserBan(`userId`: kotlin.String) : Boolean {
            return callWithHandle {
    uniffiRustCallWithError(ClientException) { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_ban(
        it,
        FfiConverterString.lower(`userId`), _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    
    @Throws(ClientException::class)override fun canUserInvite(`userId`: kotlin.String) : Boolean {
            return callWithHandle {
    uniffiRustCallWithError(ClientException) { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_invite(
        it,
        FfiConverterString.lower(`userId`), _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    
    @Throws(ClientException::class)override fun canUserKick(`userId`: kotlin.String) : Boolean {
            return callWithHandle {
    uniffiRustCallWithError(ClientException) { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_kick(
        it,
        FfiConverterString.lower(`userId`), _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    
    @Throws(ClientException::class)override fun canUserPinUnpin(`userId`: kotlin.String) : Boolean {
            return callWithHandle {
    uniffiRustCallWithError(ClientException) { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_pin_unpin(
        it,
        FfiConverterString.lower(`userId`), _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    
    @Throws(ClientException::class)override fun canUserRedactOther(`userId`: kotlin.String) : Boolean {
            return callWithHandle {
    uniffiRustCallWithError(ClientException) { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_redact_other(
        it,
        FfiConverterString.lower(`userId`), _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    
    @Throws(ClientException::class)override fun canUserRedactOwn(`userId`: kotlin.String) : Boolean {
            return callWithHandle {
    uniffiRustCallWithError(ClientException) { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_redact_own(
        it,
        FfiConverterString.lower(`userId`), _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    
    /**
     * Arguments are converted in declaration order, userId first and then the message type,
     * matching the foreign function's parameter order.
     */
    @Throws(ClientException::class)override fun canUserSendMessage(`userId`: kotlin.String, `message`: MessageLikeEventType) : Boolean {
            return callWithHandle {
    uniffiRustCallWithError(ClientException) { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_send_message(
        it,
        FfiConverterString.lower(`userId`),
        FfiConverterTypeMessageLikeEventType.lower(`message`), _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    
    /**
     * Same as canUserSendMessage but with a StateEventType as the second argument.
     */
    @Throws(ClientException::class)override fun canUserSendState(`userId`: kotlin.String, `stateEvent`: StateEventType) : Boolean {
            return callWithHandle {
    uniffiRustCallWithError(ClientException) { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_send_state(
        it,
        FfiConverterString.lower(`userId`),
        FfiConverterTypeStateEventType.lower(`stateEvent`), _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    
    @Throws(ClientException::class)override fun canUserTriggerRoomNotification(`userId`: kotlin.String) : Boolean {
            return callWithHandle {
    uniffiRustCallWithError(ClientException) { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_can_user_trigger_room_notification(
        it,
        FfiConverterString.lower(`userId`), _status)
}
    }.let {
        FfiConverterBoolean.lift(it)
    }
    }
    
    
    /**
     * Returns a map from timeline event type to a Long level, built by the map converter from the
     * foreign result.
     */
    override fun events() : Map<FfiTimelineEventType, kotlin.Long> {
            return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_events(
        it, _status)
}
    }.let {
        FfiConverterMapTypeFfiTimelineEventTypeLong.lift(it)
    }
    }
    
    
    /**
     * Keys are user id strings and values are Long levels, both lifted by
     * FfiConverterMapStringLong.
     */
    override fun userPowerLevels() : Map<kotlin.String, kotlin.Long> {
            return callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_user_power_levels(
        it, _status)
}
    }.let {
        FfiConverterMapStringLong.lift(it)
    }
    }
    
    
    /**
     * Here the lift wraps the whole callWithHandle call instead of following it through let; in
     * both forms the conversion runs after the counter has been decremented.
     */
    override fun values() : RoomPowerLevelsValues {
            return FfiConverterTypeRoomPowerLevelsValues.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roompowerlevels_values(
        it, _status)
}
    })
    }
    
    

    

    

    

    

    companion object
    
}
