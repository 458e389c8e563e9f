/*
 * Wraps a native Rust room, reached through a Long handle, and exposes its operations as Kotlin
 * methods. Every room operation goes through callWithHandle, which raises an atomic call counter,
 * gives the Rust function a fresh clone of the handle, and lowers the counter when the native call
 * returns. destroy removes the owner's count once, and whichever decrement reaches zero runs the
 * registered clean action that frees the native room. Synchronous methods lower their arguments,
 * make one uniffiRustCall and lift the returned value. Suspend methods get a future handle from
 * Rust and pass it, with matching poll, complete and free functions, a lift lambda and
 * ClientException.ErrorHandler, to uniffiRustCallAsync. A NoHandle instance has handle 0 and no
 * cleanable, so its room methods throw as soon as they try to clone the handle.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import uniffi.matrix_sdk.FfiConverterTypeRoomMemberRole
import uniffi.matrix_sdk.FfiConverterTypeRoomPowerLevelChanges
import uniffi.matrix_sdk.RoomMemberRole
import uniffi.matrix_sdk.RoomPowerLevelChanges
import uniffi.matrix_sdk_base.EncryptionState
import uniffi.matrix_sdk_base.FfiConverterTypeEncryptionState
import uniffi.ruma_events.FfiConverterTypeMessageLikeEventType
import uniffi.ruma_events.FfiConverterTypeStateEventType
import uniffi.ruma_events.MessageLikeEventType
import uniffi.ruma_events.StateEventType

// A room of the client; suspend methods fail with ClientException, the others cannot fail.
open class Room: Disposable, AutoCloseable, RoomInterface
{

    // Set by the first destroy call and never reset. It gates destroy and backs uniffiIsDestroyed,
    // but callWithHandle checks callCounter, not this flag. So after destroy, while earlier calls
    // are still running and the counter is above zero, a new call is still accepted and runs
    // normally.
    private val wasDestroyed = AtomicBoolean(false)
    // 1 for the owner's own reference, plus 1 per call in progress; the handle is freed at 0.
    private val callCounter = AtomicLong(1)

    // Native handle owned by this object, with 0 marking a NoHandle instance. Room methods never
    // pass this value to Rust directly: callWithHandle hands them a clone, and only
    // UniffiCleanAction uses the stored value, when it frees the room.
    protected val handle: Long

    // Null only for NoHandle instances, which makes every cleanable?.clean() call a no-op for
    // them. Otherwise it runs the UniffiCleanAction built in the constructor with the same handle
    // value.
    protected val cleanable: UniffiCleaner.Cleanable?

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    // Releases the owner's count, the initial 1 in callCounter, and may not free anything yet.
    // Example: with two calls in flight the counter is 3; destroy brings it to 2; the first call
    // to finish brings it to 1, and the last one's finally brings it to 0 and frees the room.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Only the thread that won the compareAndSet reaches this decrement. A repeated
            // destroy would otherwise take away a count that belongs to a call still in flight,
            // and the handle could be freed while that call was still using its clone.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Zero means no call holds a count any more, so the native room is freed here.
                // From now on callWithHandle sees 0 and rejects every new call with
                // IllegalStateException.
                cleanable?.clean()
            }
        }
    }

    // The real protection against a double release is the compareAndSet in destroy; @Synchronized
    // only serialises concurrent close calls. Implementing AutoCloseable lets a Room be used with
    // Kotlin's use or Java's try-with-resources.
    @Synchronized
    override fun close() {
        // Calling close again, or after destroy, has no further effect because destroy ignores
        // every call after the first.
        this.destroy()
    }

    // Runs block with a freshly cloned native handle while holding one count on callCounter, so
    // destroy cannot free the room while the block runs. The count covers only the block itself.
    // For suspend methods the block returns a future handle at once, so the count is released
    // before the coroutine awaits that future.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        do {
            // Read, check, then compareAndSet from c to c + 1. If another thread changed the
            // counter in between, the compareAndSet fails and the loop reads the counter and
            // checks it again, so the increment is never based on a stale value.
            val c = this.callCounter.get()
            // Zero means destroy ran and no call was left in flight, so the clean action has
            // already been started on the handle and it must not be cloned again.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Guards the increment below. At Long.MAX_VALUE, c + 1 would wrap to Long.MIN_VALUE,
            // and the decrement that tests for 0 would then never free the room.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // The clone is taken inside try, so if uniffiCloneHandle throws, for example the
        // InternalException of a NoHandle instance, the finally still gives back the count taken
        // in the loop above.
        try {
            // Every call gets a new handle from clone_room. The stored handle stays with this
            // object, and the block receives only the clone as it.
            return block(this.uniffiCloneHandle())
        } finally {
            // Gives back this call's count. If destroy ran while the block was executing, this is
            // the decrement that reaches 0, and the room is freed here rather than in destroy.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Same free path as in destroy, taken by whichever of the two releases the last
                // count, so the room is freed only once the owner and all in-flight calls are
                // done.
                cleanable?.clean()
            }
        }
    }

    // A nested class rather than a closure, so the cleaner's action holds no reference to `this`.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Frees the native room by passing the handle captured at construction, not a clone, to
         * free_room. It is invoked through cleanable.clean() once the call counter reaches 0.
         */
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            // uniffiRustCall provides the status value the FFI function writes into. No error
            // handler is passed, as in the synchronous room getters.
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_room(handle, status)
            }
        }
    }

    // Takes ownership of a handle already produced on the Rust side, without cloning it. The
    // caller must not free this handle itself or give the same value to another Room, or the room
    // would be freed twice.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle;
        // The action captures the same value as this.handle, so the handle passed in here is the
        // one eventually freed, while clones handed to individual calls are not freed by this
        // object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle));
    }

    // Creates a fake object with no Rust handle behind it.
    constructor(noHandle: NoHandle) {
        // 0 is the marker that both uniffiCloneHandle and UniffiCleanAction test for, so the
        // object never reaches Rust.
        this.handle = 0
        // With no cleanable, destroy and the finally in callWithHandle still count down as for a
        // real object, but reaching 0 frees nothing.
        this.cleanable = null
    }

    // Asks Rust for a new handle to the same room and returns it. Room methods get their handle
    // this way from inside callWithHandle, which takes the count around it; a direct call takes no
    // count on callCounter by itself.
    fun uniffiCloneHandle(): Long {
        // A NoHandle instance has nothing to clone, so every room method called on it fails here
        // with InternalException before any room function in Rust is called.
        if (this.handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        // Returns the value produced by clone_room from the stored handle; the stored handle is
        // left unchanged and still belongs to this object.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_room(this.handle, status)
        }
    }

    // Returns the active human member ids as a list of strings. Rust first returns a future
    // handle, and uniffiRustCallAsync drives it with the rust_buffer poll, complete and free
    // functions. The resulting buffer is decoded by FfiConverterSequenceString, and Rust errors
    // are turned into ClientException by ClientException.ErrorHandler.
    override suspend fun `activeHumanMemberIds`(): List<String> {
        // The callWithHandle argument is evaluated before uniffiRustCallAsync runs, so the call
        // count is already released when the coroutine suspends. Destroying the Room while the
        // future is pending does not wait for it.
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_active_human_member_ids(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceString.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Same flow, rust_buffer variant and list decoding as activeHumanMemberIds, but it calls the
    // _no_sync Rust function; in this Kotlin code the two differ only in which native function
    // runs.
    override suspend fun `activeHumanMemberIdsNoSync`(): List<String> {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_active_human_member_ids_no_sync(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceString.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Synchronous pattern shared by the getters: callWithHandle wraps one uniffiRustCall, which
    // passes a status out-parameter to the FFI function, and FfiConverterULong lifts the raw
    // return to ULong.
    override fun `activeMembersCount`(): ULong {
        // The lift runs outside callWithHandle, so the count is held only during the native call
        // and not during the conversion.
        return FfiConverterULong.lift(
            callWithHandle {
                // No error handler is given to uniffiRustCall here, unlike the suspend methods,
                // which all pass ClientException.ErrorHandler.
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_active_members_count(it, _status)
                }
            }
        )
    }

    // Synchronous; FfiConverterSequenceString decodes the returned buffer. The return type is
    // non-nullable, so callers get a list, possibly empty, but never null.
    override fun `activeRoomCallParticipants`(): List<String> {
        return FfiConverterSequenceString.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_active_room_call_participants(it, _status)
                }
            }
        )
    }

    // Synchronous alias lookup decoded into a non-null List<String> by FfiConverterSequenceString,
    // the same converter updateCanonicalAlias uses to lower altAliases.
    override fun `alternativeAliases`(): List<String> {
        return FfiConverterSequenceString.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_alternative_aliases(it, _status)
                }
            }
        )
    }

    // Lowers RoomPowerLevelChanges with the converter imported from uniffi.matrix_sdk and awaits a
    // void future. The Unit lambda stands in for the lift, since a void future yields no value to
    // decode.
    override suspend fun `applyPowerLevelChanges`(`changes`: RoomPowerLevelChanges) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_apply_power_level_changes(it, FfiConverterTypeRoomPowerLevelChanges.lower(`changes`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Nullable result: FfiConverterOptionalString decodes the optional buffer to either a String
    // or null, so callers must handle null.
    override fun `avatarUrl`(): String? {
        return FfiConverterOptionalString.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_avatar_url(it, _status)
                }
            }
        )
    }

    // The user id is lowered as a required String and the reason through
    // FfiConverterOptionalString, so passing null sends an absent reason instead of an empty
    // string. It uses the void future variant with a Unit lift.
    override suspend fun `banUser`(`userId`: String, `reason`: String?) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_ban_user(it, FfiConverterString.lower(`userId`), FfiConverterOptionalString.lower(`reason`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Synchronous nullable String read, decoded by FfiConverterOptionalString like avatarUrl and
    // topic.
    override fun `canonicalAlias`(): String? {
        return FfiConverterOptionalString.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_canonical_alias(it, _status)
                }
            }
        )
    }

    // threadRoot goes through FfiConverterOptionalString, the same lowering that loadComposerDraft
    // and saveComposerDraft use for their threadRoot argument. The void future is awaited and Unit
    // returned.
    override suspend fun `clearComposerDraft`(`threadRoot`: String?) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_clear_composer_draft(it, FfiConverterOptionalString.lower(`threadRoot`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // One required event id lowered by FfiConverterString. A void future means success shows only
    // as a normal return, and failure as a ClientException from the error handler.
    override suspend fun `declineCall`(`rtcNotificationEventId`: String) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_decline_call(it, FfiConverterString.lower(`rtcNotificationEventId`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Takes no arguments apart from the cloned handle and awaits the void future variant.
    override suspend fun `discardRoomKey`() {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_discard_room_key(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Synchronous and non-nullable: FfiConverterString lifts the returned buffer directly, unlike
    // rawName, whose optional converter may yield null.
    override fun `displayName`(): String {
        return FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_display_name(it, _status)
                }
            }
        )
    }

    // Lowers the event id, then the RoomMessageEventContentWithoutRelation with its own converter,
    // and awaits a void future. The call count is released once the future handle exists, not when
    // the edit completes.
    override suspend fun `edit`(`eventId`: String, `newContent`: RoomMessageEventContentWithoutRelation) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_edit(it, FfiConverterString.lower(`eventId`), FfiConverterTypeRoomMessageEventContentWithoutRelation.lower(`newContent`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Void future with a Unit lift. Nothing in this method checks encryptionState first, so every
    // call goes through to Rust.
    override suspend fun `enableEncryption`() {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_enable_encryption(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // The only synchronous room method with no return value: the Boolean is lowered by
    // FfiConverterBoolean, and because nothing is lifted, the method's effect is the native call
    // alone.
    override fun `enableSendQueue`(`enable`: Boolean) {
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_enable_send_queue(it, FfiConverterBoolean.lower(`enable`), _status)
            }
        }
    }

    // Decoded by FfiConverterTypeEncryptionState from uniffi.matrix_sdk_base. This synchronous
    // path hands the value straight to the converter, while latestEncryptionState first rebuilds
    // the buffer as that package's RustBuffer type.
    override fun `encryptionState`(): EncryptionState {
        return FfiConverterTypeEncryptionState.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_encryption_state(it, _status)
                }
            }
        )
    }

    // The thread root id is lowered as a required String, and a non-null ThreadSubscription is
    // decoded from a rust_buffer future by FfiConverterTypeThreadSubscription.
    override suspend fun `fetchThreadSubscription`(`threadRootEventId`: String): ThreadSubscription {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_fetch_thread_subscription(it, FfiConverterString.lower(`threadRootEventId`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeThreadSubscription.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Void future with no arguments. Nothing here destroys or marks this Room object, so its
    // handle stays usable from Kotlin until destroy or close.
    override suspend fun `forget`() {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_forget(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Uses the u64 future variant because FfiConverterTypeRoomPowerLevels lifts a 64-bit value,
    // not a buffer. The poll, complete and free functions all use that same variant.
    override suspend fun `getPowerLevels`(): RoomPowerLevels {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_get_power_levels(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeRoomPowerLevels.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // RoomVisibility arrives in a rust_buffer and is decoded by FfiConverterTypeRoomVisibility,
    // the same converter that lowers the argument of updateRoomVisibility.
    override suspend fun `getRoomVisibility`(): RoomVisibility {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_get_room_visibility(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRoomVisibility.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Synchronous Boolean lifted by FfiConverterBoolean, with no arguments apart from the handle
    // clone.
    override fun `hasActiveRoomCall`(): Boolean {
        return FfiConverterBoolean.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_has_active_room_call(it, _status)
                }
            }
        )
    }

    // The buffer from a rust_buffer future is decoded into a List<RoomHero> by
    // FfiConverterSequenceTypeRoomHero.
    override suspend fun `heroes`(): List<RoomHero> {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_heroes(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeRoomHero.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Synchronous non-null String lifted by FfiConverterString.
    override fun `id`(): String {
        return FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_id(it, _status)
                }
            }
        )
    }

    // The Map<String, List<String>> is lowered as one value by
    // FfiConverterMapStringSequenceString, and the SendHandle by FfiConverterTypeSendHandle. Both
    // are lowered inside callWithHandle before the future exists, and the void future is then
    // awaited.
    override suspend fun `ignoreDeviceTrustAndResend`(`devices`: Map<String, List<String>>, `sendHandle`: SendHandle) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_ignore_device_trust_and_resend(it, FfiConverterMapStringSequenceString.lower(`devices`), FfiConverterTypeSendHandle.lower(`sendHandle`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Single required user id lowered by FfiConverterString; void future and Unit result.
    override suspend fun `ignoreUser`(`userId`: String) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_ignore_user(it, FfiConverterString.lower(`userId`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Same shape as ignoreUser: one required String, a void future, and a Unit result.
    override suspend fun `inviteUserById`(`userId`: String) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_invite_user_by_id(it, FfiConverterString.lower(`userId`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Synchronous count lifted to ULong, the same conversion as in activeMembersCount and
    // joinedMembersCount.
    override fun `invitedMembersCount`(): ULong {
        return FfiConverterULong.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_invited_members_count(it, _status)
                }
            }
        )
    }

    // FfiConverterOptionalTypeRoomMember decodes the buffer to a RoomMember or null, so a null
    // result comes back as a normal value and not as an exception.
    override suspend fun `inviter`(): RoomMember? {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_inviter(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeRoomMember.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Boolean results of suspend methods come back through the i8 future variant, and
    // FfiConverterBoolean lifts that byte; isEncrypted and the two room directory alias methods
    // take the same path.
    override suspend fun `isDirect`(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_is_direct(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            { FfiConverterBoolean.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Same i8 future and Boolean lift as isDirect.
    override suspend fun `isEncrypted`(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_is_encrypted(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            { FfiConverterBoolean.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Three possible results: FfiConverterOptionalBoolean yields true, false or null, so a caller
    // must not treat null as false.
    override fun `isPublic`(): Boolean? {
        return FfiConverterOptionalBoolean.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_is_public(it, _status)
                }
            }
        )
    }

    // Synchronous Boolean read, with no arguments apart from the handle clone, lifted by
    // FfiConverterBoolean.
    override fun `isSendQueueEnabled`(): Boolean {
        return FfiConverterBoolean.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_is_send_queue_enabled(it, _status)
                }
            }
        )
    }

    // Synchronous Boolean read lifted by FfiConverterBoolean.
    override fun `isSpace`(): Boolean {
        return FfiConverterBoolean.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_is_space(it, _status)
                }
            }
        )
    }

    // Void future with no arguments, awaited like leave and forget.
    override suspend fun `join`() {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_join(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Synchronous count lifted to ULong by FfiConverterULong.
    override fun `joinedMembersCount`(): ULong {
        return FfiConverterULong.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_joined_members_count(it, _status)
                }
            }
        )
    }

    // Same argument lowering as banUser and unbanUser: a required user id, an optional reason, and
    // a void future.
    override suspend fun `kickUser`(`userId`: String, `reason`: String?) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_kick_user(it, FfiConverterString.lower(`userId`), FfiConverterOptionalString.lower(`reason`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // The lift rebuilds the received buffer as uniffi.matrix_sdk_base.RustBuffer from its
    // capacity, len and data, converted to ULong. FfiConverterTypeEncryptionState belongs to that
    // package and takes that package's buffer type, not the rust_buffer this future completes
    // with.
    override suspend fun `latestEncryptionState`(): EncryptionState {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_latest_encryption_state(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeEncryptionState.lift(uniffi.matrix_sdk_base.RustBuffer.create(it.capacity.toULong(), it.len.toULong(), it.data)) },
            ClientException.ErrorHandler,
        )
    }

    // Non-null LatestEventValue decoded from a rust_buffer future by
    // FfiConverterTypeLatestEventValue.
    override suspend fun `latestEvent`(): LatestEventValue {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_latest_event(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeLatestEventValue.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Void future with no arguments. The Kotlin Room is not destroyed by this call; releasing it
    // still needs destroy or close.
    override suspend fun `leave`() {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_leave(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Returns an object lifted from a u64 future, the variant this class uses for results that are
    // not decoded from buffers, as with Timeline and RoomMembersIterator.
    override suspend fun `liveLocationsObserver`(): LiveLocationsObserver {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_live_locations_observer(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeLiveLocationsObserver.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // The optional threadRoot is lowered as in clearComposerDraft.
    // FfiConverterOptionalTypeComposerDraft decodes the result to a ComposerDraft or null.
    override suspend fun `loadComposerDraft`(`threadRoot`: String?): ComposerDraft? {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_load_composer_draft(it, FfiConverterOptionalString.lower(`threadRoot`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeComposerDraft.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // The event id is lowered as a required String; the TimelineEvent comes back through the u64
    // variant and is lifted by FfiConverterTypeTimelineEvent.
    override suspend fun `loadOrFetchEvent`(`eventId`: String): TimelineEvent {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_load_or_fetch_event(it, FfiConverterString.lower(`eventId`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeTimelineEvent.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // relationFilter is lowered by FfiConverterOptionalSequenceTypeRelationType, which encodes
    // null and an empty list as different values, so the two are not interchangeable for callers.
    override suspend fun `loadOrFetchEventWithRelations`(`eventId`: String, `relationFilter`: List<RelationType>?): EventWithRelations {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_load_or_fetch_event_with_relations(it, FfiConverterString.lower(`eventId`), FfiConverterOptionalSequenceTypeRelationType.lower(`relationFilter`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeEventWithRelations.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // The receipt type, thread and user id are lowered in the order the FFI function takes them.
    // FfiConverterOptionalTypeUserReceipt may yield null.
    override suspend fun `loadUserReceipt`(`receiptType`: ReceiptType, `thread`: ReceiptThread, `userId`: String): UserReceipt? {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_load_user_receipt(it, FfiConverterTypeReceiptType.lower(`receiptType`), FfiConverterTypeReceiptThread.lower(`thread`), FfiConverterString.lower(`userId`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalTypeUserReceipt.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Void future with one required event id lowered by FfiConverterString.
    override suspend fun `markAsFullyReadUnchecked`(`eventId`: String) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_mark_as_fully_read_unchecked(it, FfiConverterString.lower(`eventId`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // ReceiptType is lowered by FfiConverterTypeReceiptType, the same converter used in
    // loadUserReceipt and sendSingleReceipt; void future.
    override suspend fun `markAsRead`(`receiptType`: ReceiptType) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_mark_as_read(it, FfiConverterTypeReceiptType.lower(`receiptType`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // The event id is lowered as a required String, and the String result is lifted from a
    // rust_buffer future.
    override suspend fun `matrixToEventPermalink`(`eventId`: String): String {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_matrix_to_event_permalink(it, FfiConverterString.lower(`eventId`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Same flow and String result as matrixToEventPermalink, but with no event id argument.
    override suspend fun `matrixToPermalink`(): String {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_matrix_to_permalink(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Non-null RoomMember decoded without an optional wrapper, unlike inviter, so the result is
    // never null and any failure surfaces as an exception.
    override suspend fun `member`(`userId`: String): RoomMember {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_member(it, FfiConverterString.lower(`userId`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRoomMember.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Nullable URL for the given user id, decoded by FfiConverterOptionalString from a rust_buffer
    // future.
    override suspend fun `memberAvatarUrl`(`userId`: String): String? {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_member_avatar_url(it, FfiConverterString.lower(`userId`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalString.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Nullable display name, with the same optional decoding and future variant as
    // memberAvatarUrl.
    override suspend fun `memberDisplayName`(`userId`: String): String? {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_member_display_name(it, FfiConverterString.lower(`userId`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterOptionalString.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Non-null RoomMemberWithSenderInfo decoded from a rust_buffer future by its own converter.
    override suspend fun `memberWithSenderInfo`(`userId`: String): RoomMemberWithSenderInfo {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_member_with_sender_info(it, FfiConverterString.lower(`userId`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRoomMemberWithSenderInfo.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // The RoomMembersIterator comes back through the u64 variant and is lifted after this Room's
    // call count has already been released.
    override suspend fun `members`(): RoomMembersIterator {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_members(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeRoomMembersIterator.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Same u64 flow and iterator lift as members, but it calls the _no_sync Rust function.
    override suspend fun `membersNoSync`(): RoomMembersIterator {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_members_no_sync(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeRoomMembersIterator.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Synchronous; the raw return is decoded by FfiConverterTypeMembership.
    override fun `membership`(): Membership {
        return FfiConverterTypeMembership.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_membership(it, _status)
                }
            }
        )
    }

    // Synchronous non-null String lifted by FfiConverterString.
    override fun `ownUserId`(): String {
        return FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_own_user_id(it, _status)
                }
            }
        )
    }

    // Synchronous and nullable; FfiConverterOptionalTypePredecessorRoom yields a PredecessorRoom
    // or null.
    override fun `predecessorRoom`(): PredecessorRoom? {
        return FfiConverterOptionalTypePredecessorRoom.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_predecessor_room(it, _status)
                }
            }
        )
    }

    // via is lowered as a sequence of strings, an empty list included, and the RoomPreview comes
    // back through the u64 variant.
    override suspend fun `previewRoom`(`via`: List<String>): RoomPreview {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_preview_room(it, FfiConverterSequenceString.lower(`via`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeRoomPreview.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // The alias is a required String, and the Boolean result comes through the i8 variant, lifted
    // by FfiConverterBoolean.
    override suspend fun `publishRoomAliasInRoomDirectory`(`alias`: String): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_publish_room_alias_in_room_directory(it, FfiConverterString.lower(`alias`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            { FfiConverterBoolean.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Nullable name via FfiConverterOptionalString, unlike displayName, whose non-null return type
    // means it always yields a String.
    override fun `rawName`(): String? {
        return FfiConverterOptionalString.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_raw_name(it, _status)
                }
            }
        )
    }

    // The event id is required and the reason optional, lowered as in reportContent; void future.
    override suspend fun `redact`(`eventId`: String, `reason`: String?) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_redact(it, FfiConverterString.lower(`eventId`), FfiConverterOptionalString.lower(`reason`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Void future with no arguments; uploadAvatar is the other avatar-changing call in this class.
    override suspend fun `removeAvatar`() {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_remove_avatar(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Same i8 future and Boolean lift as publishRoomAliasInRoomDirectory, with one required alias
    // string.
    override suspend fun `removeRoomAliasFromRoomDirectory`(`alias`: String): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_remove_room_alias_from_room_directory(it, FfiConverterString.lower(`alias`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            { FfiConverterBoolean.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Same lowering as redact: a required event id and an optional reason through
    // FfiConverterOptionalString.
    override suspend fun `reportContent`(`eventId`: String, `reason`: String?) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_report_content(it, FfiConverterString.lower(`eventId`), FfiConverterOptionalString.lower(`reason`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Here the reason is a required String lowered by FfiConverterString, unlike the optional
    // reason of reportContent.
    override suspend fun `reportRoom`(`reason`: String) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_report_room(it, FfiConverterString.lower(`reason`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Returns RoomPowerLevels through the u64 variant and FfiConverterTypeRoomPowerLevels, as
    // getPowerLevels does.
    override suspend fun `resetPowerLevels`(): RoomPowerLevels {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_reset_power_levels(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeRoomPowerLevels.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // RoomInfo decoded from a rust_buffer future by FfiConverterTypeRoomInfo.
    override suspend fun `roomInfo`(): RoomInfo {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_room_info(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRoomInfo.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // The draft is lowered first, then the optional threadRoot, in the order the FFI function
    // takes them; void future.
    override suspend fun `saveComposerDraft`(`draft`: ComposerDraft, `threadRoot`: String?) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_save_composer_draft(it, FfiConverterTypeComposerDraft.lower(`draft`), FfiConverterOptionalString.lower(`threadRoot`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Void future with one required String argument lowered by FfiConverterString.
    override suspend fun `sendLiveLocation`(`geoUri`: String) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_send_live_location(it, FfiConverterString.lower(`geoUri`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // eventType and content are required Strings, while requestConfigOverride may be null and goes
    // through an optional converter. The String result is lifted from a rust_buffer future.
    override suspend fun `sendRaw`(`eventType`: String, `content`: String, `requestConfigOverride`: RequestConfigOverride?): String {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_send_raw(it, FfiConverterString.lower(`eventType`), FfiConverterString.lower(`content`), FfiConverterOptionalTypeRequestConfigOverride.lower(`requestConfigOverride`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Lowers the receipt type, thread and event id in that order, like loadUserReceipt but with an
    // event id in place of a user id; void future.
    override suspend fun `sendSingleReceipt`(`receiptType`: ReceiptType, `thread`: ReceiptThread, `eventId`: String) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_send_single_receipt(it, FfiConverterTypeReceiptType.lower(`receiptType`), FfiConverterTypeReceiptThread.lower(`thread`), FfiConverterString.lower(`eventId`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Three required Strings and an optional RequestConfigOverride are lowered in argument order,
    // and the String result is lifted from a rust_buffer future.
    override suspend fun `sendStateEventRaw`(`eventType`: String, `stateKey`: String, `content`: String, `requestConfigOverride`: RequestConfigOverride?): String {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_send_state_event_raw(it, FfiConverterString.lower(`eventType`), FfiConverterString.lower(`stateKey`), FfiConverterString.lower(`content`), FfiConverterOptionalTypeRequestConfigOverride.lower(`requestConfigOverride`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // durationMs is lowered by FfiConverterULong. Apart from that, the arguments and the String
    // result follow the same path as sendRaw.
    override suspend fun `sendStickyRaw`(`eventType`: String, `content`: String, `durationMs`: ULong, `requestConfigOverride`: RequestConfigOverride?): String {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_send_sticky_raw(it, FfiConverterString.lower(`eventType`), FfiConverterString.lower(`content`), FfiConverterULong.lower(`durationMs`), FfiConverterOptionalTypeRequestConfigOverride.lower(`requestConfigOverride`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // tagOrder is an optional Double, so null is sent as an absent value, not as 0.0. isFavourite
    // is lowered by FfiConverterBoolean; void future.
    override suspend fun `setIsFavourite`(`isFavourite`: Boolean, `tagOrder`: Double?) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_set_is_favourite(it, FfiConverterBoolean.lower(`isFavourite`), FfiConverterOptionalDouble.lower(`tagOrder`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Same argument shape and void future as setIsFavourite: a Boolean plus an optional Double.
    override suspend fun `setIsLowPriority`(`isLowPriority`: Boolean, `tagOrder`: Double?) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_set_is_low_priority(it, FfiConverterBoolean.lower(`isLowPriority`), FfiConverterOptionalDouble.lower(`tagOrder`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // The nullable name is lowered through FfiConverterOptionalString, so null and an empty string
    // reach Rust as different values; void future.
    override suspend fun `setName`(`name`: String?) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_set_name(it, FfiConverterOptionalString.lower(`name`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Optional display name lowered the same way as in setName; void future.
    override suspend fun `setOwnMemberDisplayName`(`displayName`: String?) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_set_own_member_display_name(it, FfiConverterOptionalString.lower(`displayName`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // A required thread root id plus a Boolean lowered by FfiConverterBoolean; void future.
    override suspend fun `setThreadSubscription`(`threadRootEventId`: String, `subscribed`: Boolean) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_set_thread_subscription(it, FfiConverterString.lower(`threadRootEventId`), FfiConverterBoolean.lower(`subscribed`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Optional topic string lowered through FfiConverterOptionalString; void future.
    override suspend fun `setTopic`(`topic`: String?) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_set_topic(it, FfiConverterOptionalString.lower(`topic`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // One Boolean argument lowered by FfiConverterBoolean; void future.
    override suspend fun `setUnreadFlag`(`newValue`: Boolean) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_set_unread_flag(it, FfiConverterBoolean.lower(`newValue`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // durationMillis is lowered as ULong, and the String result comes back from a rust_buffer
    // future.
    override suspend fun `startLiveLocationShare`(`durationMillis`: ULong): String {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_start_live_location_share(it, FfiConverterULong.lower(`durationMillis`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // StateEventType is lowered with the converter imported from uniffi.ruma_events. The resulting
    // list is decoded by FfiConverterSequenceTypeRoomStateEvent.
    override suspend fun `stateEvents`(`eventType`: StateEventType): List<RoomStateEvent> {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_state_events(it, FfiConverterTypeStateEventType.lower(`eventType`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeRoomStateEvent.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Synchronous; the element type is nullable, so FfiConverterSequenceOptionalTypeStickyEvent
    // can return a list with null entries, and callers must check each one.
    override fun `stickyEvents`(): List<StickyEvent?> {
        return FfiConverterSequenceOptionalTypeStickyEvent.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_sticky_events(it, _status)
                }
            }
        )
    }

    // Void future with no arguments; startLiveLocationShare is the call in this class that returns
    // a String.
    override suspend fun `stopLiveLocationShare`() {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_stop_live_location_share(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Synchronous subscription: the event id and the listener, via
    // FfiConverterTypeCallDeclineListener, are lowered inside callWithHandle, and the returned
    // TaskHandle is lifted by FfiConverterTypeTaskHandle.
    override fun `subscribeToCallDeclineEvents`(`rtcNotificationEventId`: String, `listener`: CallDeclineListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_call_decline_events(it, FfiConverterString.lower(`rtcNotificationEventId`), FfiConverterTypeCallDeclineListener.lower(`listener`), _status)
                }
            }
        )
    }

    // Asynchronous subscription: the listener is lowered before the future exists, and the
    // TaskHandle comes back through the u64 future variant.
    override suspend fun `subscribeToIdentityStatusChanges`(`listener`: IdentityStatusChangeListener): TaskHandle {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_identity_status_changes(it, FfiConverterTypeIdentityStatusChangeListener.lower(`listener`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeTaskHandle.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Same u64 future subscription shape as subscribeToIdentityStatusChanges, with a
    // KnockRequestsListener.
    override suspend fun `subscribeToKnockRequests`(`listener`: KnockRequestsListener): TaskHandle {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_knock_requests(it, FfiConverterTypeKnockRequestsListener.lower(`listener`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeTaskHandle.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Synchronous subscription that takes a MessageLikeEventType converted from uniffi.ruma_events
    // and a listener; the TaskHandle is lifted from the raw return.
    override fun `subscribeToMessageLikeEvents`(`eventType`: MessageLikeEventType, `listener`: RoomMessageLikeEventsListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_message_like_events(it, FfiConverterTypeMessageLikeEventType.lower(`eventType`), FfiConverterTypeRoomMessageLikeEventsListener.lower(`listener`), _status)
                }
            }
        )
    }

    // Synchronous subscription with a single listener argument, returning a lifted TaskHandle.
    override fun `subscribeToRoomInfoUpdates`(`listener`: RoomInfoListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_room_info_updates(it, FfiConverterTypeRoomInfoListener.lower(`listener`), _status)
                }
            }
        )
    }

    // Asynchronous subscription returning a TaskHandle through the u64 variant, like
    // subscribeToKnockRequests.
    override suspend fun `subscribeToSendQueueUpdates`(`listener`: SendQueueListener): TaskHandle {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_send_queue_updates(it, FfiConverterTypeSendQueueListener.lower(`listener`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeTaskHandle.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Synchronous, with the same shape as subscribeToMessageLikeEvents but taking a StateEventType
    // and a RoomStateEventsListener.
    override fun `subscribeToStateEvents`(`eventType`: StateEventType, `listener`: RoomStateEventsListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_state_events(it, FfiConverterTypeStateEventType.lower(`eventType`), FfiConverterTypeRoomStateEventsListener.lower(`listener`), _status)
                }
            }
        )
    }

    // Synchronous subscription with a single StickyEventsListener, returning a lifted TaskHandle.
    override fun `subscribeToStickyEvents`(`listener`: StickyEventsListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_sticky_events(it, FfiConverterTypeStickyEventsListener.lower(`listener`), _status)
                }
            }
        )
    }

    // Synchronous subscription with a single TypingNotificationsListener, returning a lifted
    // TaskHandle.
    override fun `subscribeToTypingNotifications`(`listener`: TypingNotificationsListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_typing_notifications(it, FfiConverterTypeTypingNotificationsListener.lower(`listener`), _status)
                }
            }
        )
    }

    // Synchronous and nullable; FfiConverterOptionalTypeSuccessorRoom yields a SuccessorRoom or
    // null.
    override fun `successorRoom`(): SuccessorRoom? {
        return FfiConverterOptionalTypeSuccessorRoom.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_successor_room(it, _status)
                }
            }
        )
    }

    // As in latestEncryptionState, the lift rebuilds the buffer, here as
    // uniffi.matrix_sdk.RustBuffer from capacity, len and data, because
    // FfiConverterTypeRoomMemberRole comes from that package and takes its buffer type.
    override suspend fun `suggestedRoleForUser`(`userId`: String): RoomMemberRole {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_suggested_role_for_user(it, FfiConverterString.lower(`userId`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRoomMemberRole.lift(uniffi.matrix_sdk.RustBuffer.create(it.capacity.toULong(), it.len.toULong(), it.data)) },
            ClientException.ErrorHandler,
        )
    }

    // Synchronous; the raw return is lifted into a ThreadListService by
    // FfiConverterTypeThreadListService.
    override fun `threadListService`(): ThreadListService {
        return FfiConverterTypeThreadListService.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_thread_list_service(it, _status)
                }
            }
        )
    }

    // A Timeline comes back through the u64 variant and is lifted by FfiConverterTypeTimeline.
    override suspend fun `timeline`(): Timeline {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_timeline(it) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeTimeline.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Same u64 flow and Timeline lift as timeline, with a TimelineConfiguration lowered first.
    override suspend fun `timelineWithConfiguration`(`configuration`: TimelineConfiguration): Timeline {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_timeline_with_configuration(it, FfiConverterTypeTimelineConfiguration.lower(`configuration`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeTimeline.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Synchronous nullable String via FfiConverterOptionalString.
    override fun `topic`(): String? {
        return FfiConverterOptionalString.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_topic(it, _status)
                }
            }
        )
    }

    // A Boolean lowered by FfiConverterBoolean; void future with a Unit lift.
    override suspend fun `typingNotice`(`isTyping`: Boolean) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_typing_notice(it, FfiConverterBoolean.lower(`isTyping`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Same argument lowering as banUser: a required user id and an optional reason; void future.
    override suspend fun `unbanUser`(`userId`: String, `reason`: String?) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_unban_user(it, FfiConverterString.lower(`userId`), FfiConverterOptionalString.lower(`reason`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // alias is optional and altAliases a required list; an empty list is still lowered and sent,
    // as a distinct value from a null alias.
    override suspend fun `updateCanonicalAlias`(`alias`: String?, `altAliases`: List<String>) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_update_canonical_alias(it, FfiConverterOptionalString.lower(`alias`), FfiConverterSequenceString.lower(`altAliases`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // RoomHistoryVisibility is lowered by its own converter; void future.
    override suspend fun `updateHistoryVisibility`(`visibility`: RoomHistoryVisibility) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_update_history_visibility(it, FfiConverterTypeRoomHistoryVisibility.lower(`visibility`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // JoinRule is lowered by FfiConverterTypeJoinRule; void future.
    override suspend fun `updateJoinRules`(`newRule`: JoinRule) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_update_join_rules(it, FfiConverterTypeJoinRule.lower(`newRule`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // The updates are lowered as one sequence by FfiConverterSequenceTypeUserPowerLevelUpdate. An
    // empty list is passed on to Rust as it is; void future.
    override suspend fun `updatePowerLevelsForUsers`(`updates`: List<UserPowerLevelUpdate>) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_update_power_levels_for_users(it, FfiConverterSequenceTypeUserPowerLevelUpdate.lower(`updates`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // RoomVisibility is lowered by the same converter that getRoomVisibility uses to decode it;
    // void future.
    override suspend fun `updateRoomVisibility`(`visibility`: RoomVisibility) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_update_room_visibility(it, FfiConverterTypeRoomVisibility.lower(`visibility`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // The image bytes are lowered by FfiConverterByteArray together with the MIME type, and
    // mediaInfo is optional; void future.
    override suspend fun `uploadAvatar`(`mimeType`: String, `data`: ByteArray, `mediaInfo`: ImageInfo?) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_upload_avatar(it, FfiConverterString.lower(`mimeType`), FfiConverterByteArray.lower(`data`), FfiConverterOptionalTypeImageInfo.lower(`mediaInfo`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // A list of user ids and a SendHandle are lowered, the same SendHandle conversion as in
    // ignoreDeviceTrustAndResend; void future.
    override suspend fun `withdrawVerificationAndResend`(`userIds`: List<String>, `sendHandle`: SendHandle) {
        return uniffiRustCallAsync(
            callWithHandle { UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_withdraw_verification_and_resend(it, FfiConverterSequenceString.lower(`userIds`), FfiConverterTypeSendHandle.lower(`sendHandle`)) },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }

    // Empty companion object; it gives other code a place to declare extension functions on
    // Room.Companion.
    companion object
}
