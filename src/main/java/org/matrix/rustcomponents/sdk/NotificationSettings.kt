/*
 * Wraps a notification settings object that lives in Rust and is reached through a native handle.
 * Each method converts its arguments with FfiConverter objects and calls a UniffiLib function with
 * a cloned handle obtained inside callWithHandle. The suspend methods pass the returned future,
 * with matching poll, complete and free functions, to uniffiRustCallAsync, which converts the
 * finished value back to Kotlin. Lifetime rests on callCounter: it starts at 1 for the object
 * itself, destroy removes that count, and each call adds one and removes it when done. Whichever
 * step brings it to zero runs the cleanable, which frees the Rust object.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * The counter starts at 1 and destroy gives that count up once. After that, the last call to
 * finish frees the Rust object, so destroy never frees it while a call is still using a cloned
 * handle.
 */
@Suppress("NAME_SHADOWING")
open class NotificationSettings : Disposable, AutoCloseable, NotificationSettingsInterface {
    /**
     * Lets destroy give up the initial count only once, so any later destroy or close call does
     * nothing.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * It reaches 0 only after destroy has run and every running callWithHandle has finished. It
     * then stays at 0, because callWithHandle refuses to increment from 0.
     */
    private val callCounter = AtomicLong(1L)

    /**
     * A value of 0 marks an instance with no Rust object. uniffiCloneHandle throws for it and
     * UniffiCleanAction skips it.
     */
    protected val handle: Long
    /**
     * It is null for NoHandle instances, so every cleanable?.clean() call on them does nothing.
     */
    protected val cleanable: UniffiCleaner.Cleanable?

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // The clean action is built from the handle value alone. What it captures therefore does
        // not keep this object reachable, which lets the cleaner run once the object is collected.
        this.handle = handle
        // Registers a cleaning action with +UniffiLib.CLEANER+ so that the Rust allocated
        // memory is freed once this object becomes unreachable and is collected
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Creates an instance without a Rust object behind it; nothing is ever freed
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // Zero is the value that uniffiCloneHandle and UniffiCleanAction check for.
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * Reports only whether destroy has been called. Calls already running may still keep the Rust
     * object alive for a while afterwards.
     */
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * With no call running, the counter goes from 1 to 0 and the object is cleaned right away.
     * With one call running, it goes from 2 to 1, and that call's finally block later brings it to
     * 0 and cleans.
     */
    override fun destroy() {
        // Only the first caller wins this compare-and-set. A second destroy or close cannot
        // decrement again and push the counter below the calls still running.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs the UniffiCleanAction registered in the constructor, which frees the Rust
                // object.
                cleanable?.clean()
            }
        }
    }

    /**
     * The lock makes concurrent close calls wait for one another. destroy itself depends only on
     * the atomics, so it is not serialized with direct destroy calls. AutoCloseable lets callers
     * use this object in use blocks.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    companion object

    /**
     * Asks Rust for a new handle to the same object. The methods below pass this clone to each FFI
     * call instead of the stored handle. Callers reach it through callWithHandle, so the counter
     * is raised first.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            // Rejects a NoHandle instance before any native call is made with a handle of 0.
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        // Problems reported through the status argument become exceptions inside uniffiRustCall
        // rather than a returned value.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_notificationsettings(handle, status)
        }
    }

    // Runs the block with a cloned handle while holding a reference on this object,
    // so it can't be freed in the middle of the call.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check to see if the object is destroyed and throw a [IllegalStateException]
        // if it is, or if the counter can't be incremented any further.
        do {
            // Reads the counter, checks it, then retries the compare-and-set until no other thread
            // has changed the value in between. Example: two threads both read 1. One sets it to
            // 2, the other's compare-and-set fails, and that thread rereads 2 and sets 3.
            val c = this.callCounter.get()
            // Zero means destroy has run and every earlier call has finished, so the Rust object
            // may already be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops the increment from wrapping past Long.MAX_VALUE to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))

        // The try makes sure the count taken above is given back even when the clone or the block
        // throws.
        try {
            // The clone happens inside the try, so a failing clone, such as on a NoHandle
            // instance, still releases the count.
            return block(this.uniffiCloneHandle())
        } finally {
            // Decrement the call counter, if it is zero after that then the object has been 
            // called destroy so we need to clean the object
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached when destroy ran while this call was in progress, which makes this call
                // the last holder.
                cleanable?.clean()
            }
        }
    }

    // Use a static nested class so that this object can still be GC'ed: the cleaner
    // runs on a separate thread and must not hold a reference to us.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * It is invoked either by clean() or by the cleaner once the object is unreachable.
         */
        override fun run() {
            // A handle of 0 has no Rust object behind it, so there is nothing to free.
            if (handle == 0L) {
                return
            }
            // Any error reported by the free call is turned into an exception by uniffiRustCall.
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_notificationsettings(handle, status)
            }
        }
    }

    /**
     * callWithHandle covers only the call that creates the Rust future. The count is given back as
     * soon as that future is returned, not when it finishes. The i8 poll, complete and free
     * functions match the byte-sized result that FfiConverterBoolean turns into a Boolean. The
     * null error handler means no typed error is declared for this call.
     */
    override suspend fun canHomeserverPushEncryptedEventToDevice(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_can_homeserver_push_encrypted_event_to_device(
                    thisHandle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            UniffiNullRustCallStatusErrorHandler
        )
    }
    /**
     * Same sequence as the method above, using a different Rust method. It returns a Boolean and
     * declares no typed error.
     */
    override suspend fun canPushEncryptedEventToDevice(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_can_push_encrypted_event_to_device(
                    thisHandle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            UniffiNullRustCallStatusErrorHandler
        )
    }
    /**
     * Also returns a Boolean through the i8 future functions, with no typed error declared.
     */
    override suspend fun containsKeywordsRules(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_contains_keywords_rules(
                    thisHandle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            UniffiNullRustCallStatusErrorHandler
        )
    }
    /**
     * Both flags are converted to FFI values before the call. The result comes back in a Rust
     * buffer, so the rust_buffer future functions are used and
     * FfiConverterTypeRoomNotificationMode reads the mode out of it.
     */
    override suspend fun getDefaultRoomNotificationMode(isEncrypted: Boolean, isOneToOne: Boolean): RoomNotificationMode {
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_default_room_notification_mode(
                    thisHandle,
                FfiConverterBoolean.lower(isEncrypted),FfiConverterBoolean.lower(isOneToOne),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeRoomNotificationMode.lift(it) },
            UniffiNullRustCallStatusErrorHandler
        )
    }
    /**
     * The result string is read from a Rust buffer. Errors go through
     * ClientException.ErrorHandler, which is why this method declares ClientException rather than
     * NotificationSettingsException.
     */
    @Throws(ClientException::class) override suspend fun getRawPushRules(): String {
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_raw_push_rules(
                    thisHandle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            ClientException.ErrorHandler
        )
    }
    /**
     * The room id and both flags are converted in that order to match the native parameter list.
     * NotificationSettingsException.ErrorHandler turns a failed future into that exception.
     */
    @Throws(NotificationSettingsException::class) override suspend fun getRoomNotificationSettings(roomId: String, isEncrypted: Boolean, isOneToOne: Boolean): RoomNotificationSettings {
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_room_notification_settings(
                    thisHandle,
                FfiConverterString.lower(roomId),FfiConverterBoolean.lower(isEncrypted),FfiConverterBoolean.lower(isOneToOne),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeRoomNotificationSettings.lift(it) },
            NotificationSettingsException.ErrorHandler
        )
    }
    /**
     * A null enabled is converted by the optional converter as an absent value, which is different
     * from passing false. The buffer that comes back is read as a list of strings.
     */
    override suspend fun getRoomsWithUserDefinedRules(enabled: Boolean?): List<String> {
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_rooms_with_user_defined_rules(
                    thisHandle,
                FfiConverterOptionalBoolean.lower(enabled),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceString.lift(it) },
            UniffiNullRustCallStatusErrorHandler
        )
    }
    /**
     * The optional converter returns null when the buffer holds no mode, so null is a normal
     * result here and not an error.
     */
    @Throws(NotificationSettingsException::class) override suspend fun getUserDefinedRoomNotificationMode(roomId: String): RoomNotificationMode? {
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_user_defined_room_notification_mode(
                    thisHandle,
                FfiConverterString.lower(roomId),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeRoomNotificationMode.lift(it) },
            NotificationSettingsException.ErrorHandler
        )
    }
    /**
     * A Boolean result read through the i8 future functions. Unlike the first three getters,
     * errors here are turned into NotificationSettingsException.
     */
    @Throws(NotificationSettingsException::class) override suspend fun isCallEnabled(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_call_enabled(
                    thisHandle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            NotificationSettingsException.ErrorHandler
        )
    }
    /**
     * Same form as isCallEnabled, backed by a different Rust method.
     */
    @Throws(NotificationSettingsException::class) override suspend fun isInviteForMeEnabled(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_invite_for_me_enabled(
                    thisHandle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            NotificationSettingsException.ErrorHandler
        )
    }
    /**
     * Same form as isCallEnabled, with errors reported as NotificationSettingsException.
     */
    @Throws(NotificationSettingsException::class) override suspend fun isRoomMentionEnabled(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_room_mention_enabled(
                    thisHandle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            NotificationSettingsException.ErrorHandler
        )
    }
    /**
     * Same form as isCallEnabled, with the same error handling.
     */
    @Throws(NotificationSettingsException::class) override suspend fun isUserMentionEnabled(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_user_mention_enabled(
                    thisHandle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            NotificationSettingsException.ErrorHandler
        )
    }
    /**
     * Uses the void future functions, and the result function just returns Unit. The expression
     * body gives this method a Unit return type.
     */
    @Throws(NotificationSettingsException::class) override suspend fun restoreDefaultRoomNotificationMode(roomId: String)
        = uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_restore_default_room_notification_mode(
                    thisHandle,
                FfiConverterString.lower(roomId),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            NotificationSettingsException.ErrorHandler
        )

    /**
     * The flag is converted as a Boolean. Completion returns Unit, and errors are raised as
     * NotificationSettingsException.
     */
    @Throws(NotificationSettingsException::class) override suspend fun setCallEnabled(enabled: Boolean)
        = uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_call_enabled(
                    thisHandle,
                FfiConverterBoolean.lower(enabled),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            NotificationSettingsException.ErrorHandler
        )

    /**
     * The rule kind and both lists are converted by their own converters into the form the native
     * call expects. The four arguments must stay in this order to match the native parameter list.
     */
    @Throws(NotificationSettingsException::class) override suspend fun setCustomPushRule(ruleId: String, ruleKind: RuleKind, actions: List<Action>, conditions: List<PushCondition>)
        = uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_custom_push_rule(
                    thisHandle,
                FfiConverterString.lower(ruleId),FfiConverterTypeRuleKind.lower(ruleKind),FfiConverterSequenceTypeAction.lower(actions),FfiConverterSequenceTypePushCondition.lower(conditions),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            NotificationSettingsException.ErrorHandler
        )

    /**
     * The mode is converted last, after the two flags that select which default it applies to.
     */
    @Throws(NotificationSettingsException::class) override suspend fun setDefaultRoomNotificationMode(isEncrypted: Boolean, isOneToOne: Boolean, mode: RoomNotificationMode)
        = uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_default_room_notification_mode(
                    thisHandle,
                FfiConverterBoolean.lower(isEncrypted),FfiConverterBoolean.lower(isOneToOne),FfiConverterTypeRoomNotificationMode.lower(mode),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            NotificationSettingsException.ErrorHandler
        )

    /**
     * The only method here that does not suspend. The whole native call runs inside
     * callWithHandle, so the count is held until Rust returns. A null delegate is converted by the
     * optional converter and passed as absent.
     */
    override fun setDelegate(delegate: NotificationSettingsDelegate?) =
        callWithHandle { uniffiHandle ->
    uniffiRustCall() { status ->
        UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_delegate(uniffiHandle,
        FfiConverterOptionalTypeNotificationSettingsDelegate.lower(delegate),
        status,
    ) }
}
    /**
     * Same void pattern as setCallEnabled, with a Unit result and NotificationSettingsException on
     * failure.
     */
    @Throws(NotificationSettingsException::class) override suspend fun setInviteForMeEnabled(enabled: Boolean)
        = uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_invite_for_me_enabled(
                    thisHandle,
                FfiConverterBoolean.lower(enabled),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            NotificationSettingsException.ErrorHandler
        )

    /**
     * Same void pattern. The flag is converted with FfiConverterBoolean before the call.
     */
    @Throws(NotificationSettingsException::class) override suspend fun setRoomMentionEnabled(enabled: Boolean)
        = uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_room_mention_enabled(
                    thisHandle,
                FfiConverterBoolean.lower(enabled),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            NotificationSettingsException.ErrorHandler
        )

    /**
     * The room id and the mode are converted in the order the native function expects. Completion
     * returns Unit.
     */
    @Throws(NotificationSettingsException::class) override suspend fun setRoomNotificationMode(roomId: String, mode: RoomNotificationMode)
        = uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_room_notification_mode(
                    thisHandle,
                FfiConverterString.lower(roomId),FfiConverterTypeRoomNotificationMode.lower(mode),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            NotificationSettingsException.ErrorHandler
        )

    /**
     * Same void pattern as the other setters.
     */
    @Throws(NotificationSettingsException::class) override suspend fun setUserMentionEnabled(enabled: Boolean)
        = uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_user_mention_enabled(
                    thisHandle,
                FfiConverterBoolean.lower(enabled),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            NotificationSettingsException.ErrorHandler
        )

    /**
     * The room id and both flags are converted in order. The void future returns Unit, and
     * failures become NotificationSettingsException.
     */
    @Throws(NotificationSettingsException::class) override suspend fun unmuteRoom(roomId: String, isEncrypted: Boolean, isOneToOne: Boolean)
        = uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_unmute_room(
                    thisHandle,
                FfiConverterString.lower(roomId),FfiConverterBoolean.lower(isEncrypted),FfiConverterBoolean.lower(isOneToOne),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            NotificationSettingsException.ErrorHandler
        )

}
