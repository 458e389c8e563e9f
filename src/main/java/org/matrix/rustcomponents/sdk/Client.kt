/*
 * Wraps a native client handle and exposes its operations as blocking or suspend Kotlin calls.
 * Every method runs through callWithHandle, which takes a call slot on callCounter, gives the
 * native function a handle from uniffiCloneHandle, and releases the slot afterwards. Blocking
 * methods lift the returned value with an FfiConverter. Suspend methods hand the native future to
 * uniffiRustCallAsync together with poll, complete, free and lift steps. destroy or close drops
 * the owner's count, and the cleaner frees the native handle only when the counter reaches zero,
 * so a call in progress keeps it alive until that call returns.
 */
package org.matrix.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * The signed-in Matrix client: session, rooms, profile and the services built from it.
 */
open class Client: Disposable, AutoCloseable, ClientInterface
{

    // Set by the first destroy only; later destroy or close calls see true and skip the decrement,
    // so the owner's count drops at most once.
    private val wasDestroyed = AtomicBoolean(false)
    // 1 for the owner's own reference, plus 1 per call in progress; the handle is freed at 0.
    private val callCounter = AtomicLong(1)

    // The value 0 marks an object made with the NoHandle constructor, which has nothing to clone
    // or free.
    protected val handle: Long

    // Null for NoHandle objects, so every cleanable?.clean() call does nothing for them.
    protected val cleanable: UniffiCleaner.Cleanable?

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    // Example: with no call running, the counter goes from 1 to 0 and the handle is freed here;
    // with two calls running, it goes from 3 to 2, and whichever of those calls finishes last
    // frees it.
    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Lets the client be used in Kotlin use { } blocks or Java try-with-resources; it only
    // forwards to destroy.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Takes a slot with a compare-and-set loop, so it never raises a counter that another thread
    // has just brought to 0; the loop retries only when the counter changed between get and set.
    internal fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            // 0 means destroy ran and no call held the handle, so the handle may already be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses rather than wrapping past Long.MAX_VALUE; wrapping would make the counter
            // negative and break the zero check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            // If uniffiCloneHandle or the block throws, the finally below still releases the slot.
            return block(this.uniffiCloneHandle())
        } finally {
            // When destroy ran during this call, this release is the last one, and this thread
            // frees the handle.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // A nested class rather than a closure, so the cleaner's action holds no reference to `this`.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * A handle of 0 has no native object behind it, so there is nothing to free.
         */
        override fun run() {
            if (handle == 0.toLong()) {
                return
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_client(handle, status)
            }
        }
    }

    // Registers the free action with the cleaner; the action holds only the handle value, not this
    // object.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Creates a fake object with no Rust handle behind it.
    constructor(noHandle: NoHandle) {
        // With handle 0, uniffiCloneHandle throws, so every method called on such an object fails
        // with InternalException inside callWithHandle.
        this.handle = 0
        this.cleanable = null
    }

    // Each call made through callWithHandle invokes this once and passes the clone it returns to
    // the native function.
    fun uniffiCloneHandle(): Long {
        if (this.handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_client(this.handle, status)
        }
    }

    // initialDeviceName and deviceId are lowered as optional strings. LoginPoll, LoginComplete,
    // LoginFree and LoginDone fill the poll, complete, free and lift slots that other methods here
    // fill with inline lambdas.
    @Throws(ClientException::class)
    override suspend fun `login`(`username`: String, `password`: String, `initialDeviceName`: String?, `deviceId`: String?): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_login(
                    handle, FfiConverterString.lower(`username`), FfiConverterString.lower(`password`), FfiConverterOptionalString.lower(`initialDeviceName`), FfiConverterOptionalString.lower(`deviceId`)
                )
            },
            LoginPoll,
            LoginComplete,
            LoginFree,
            LoginDone,
            ClientException.ErrorHandler,
        )
    }

    // Uses the void future functions, so there is no value to lift; a failure arrives as
    // ClientException.
    @Throws(ClientException::class)
    override suspend fun `restoreSession`(`session`: Session): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_restore_session(
                    handle, FfiConverterTypeSession.lower(`session`)
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit -> Unit },
            ClientException.ErrorHandler,
        )
    }

    // Blocking call: uniffiRustCallWithError turns an error status into ClientException, and
    // otherwise FfiConverterTypeSession lifts the result.
    @Throws(ClientException::class)
    override fun `session`(): Session {
        return FfiConverterTypeSession.lift(
            callWithHandle {
                uniffiRustCallWithError(ClientException) { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_session(
                        it, _status)
                }
            }
        )
    }

    // Passes only the handle and uses the Logout slot objects in place of inline lambdas.
    @Throws(ClientException::class)
    override suspend fun `logout`(): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_logout(
                    handle, 
                )
            },
            LogoutPoll,
            LogoutComplete,
            LogoutFree,
            LogoutDone,
            ClientException.ErrorHandler,
        )
    }

    // Lowers the whole CreateRoomParameters in one converter call; the ClientCreateRoom slot
    // objects produce the String result.
    @Throws(ClientException::class)
    override suspend fun `createRoom`(`request`: CreateRoomParameters): String {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_create_room(
                    handle, FfiConverterTypeCreateRoomParameters.lower(`request`)
                )
            },
            ClientCreateRoom3,
            ClientCreateRoom4,
            ClientCreateRoom5,
            ClientCreateRoom6,
            ClientException.ErrorHandler,
        )
    }

    // Unlike getRoom, this suspends and returns a non-null Room; a failure throws ClientException.
    @Throws(ClientException::class)
    override suspend fun `awaitRoomRemoteEcho`(`roomId`: String): Room {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_await_room_remote_echo(
                    handle, FfiConverterString.lower(`roomId`)
                )
            },
            ClientAwaitRoomRemoteEcho3,
            ClientAwaitRoomRemoteEcho4,
            ClientAwaitRoomRemoteEcho5,
            ClientAwaitRoomRemoteEcho6,
            ClientException.ErrorHandler,
        )
    }

    // A null result comes from the optional converter; a failed lookup throws ClientException
    // instead.
    @Throws(ClientException::class)
    override fun `getRoom`(`roomId`: String): Room? {
        return FfiConverterOptionalTypeRoom.lift(
            callWithHandle {
                uniffiRustCallWithError(ClientException) { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_room(
                        it, FfiConverterString.lower(`roomId`), _status)
                }
            }
        )
    }

    // Runs through uniffiRustCall with no error type, so no exception is declared; the sequence
    // converter lifts the list.
    override fun `rooms`(): List<Room> {
        return FfiConverterSequenceTypeRoom.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_rooms(
                        it, _status)
                }
            }
        )
    }

    // Blocking call with no error type; the result is lifted by FfiConverterTypeEncryption.
    override fun `encryption`(): Encryption {
        return FfiConverterTypeEncryption.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_encryption(
                        it, _status)
                }
            }
        )
    }

    // Returns a SyncServiceBuilder; this call declares no error.
    override fun `syncService`(): SyncServiceBuilder {
        return FfiConverterTypeSyncServiceBuilder.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_sync_service(
                        it, _status)
                }
            }
        )
    }

    // Unlike homeserver, this may fail, so it goes through uniffiRustCallWithError.
    @Throws(ClientException::class)
    override fun `userId`(): String {
        return FfiConverterString.lift(
            callWithHandle {
                uniffiRustCallWithError(ClientException) { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_user_id(
                        it, _status)
                }
            }
        )
    }

    // Same path as userId: a failure throws ClientException.
    @Throws(ClientException::class)
    override fun `deviceId`(): String {
        return FfiConverterString.lift(
            callWithHandle {
                uniffiRustCallWithError(ClientException) { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_device_id(
                        it, _status)
                }
            }
        )
    }

    // Declares no error; the string is lifted from the native return value.
    override fun `homeserver`(): String {
        return FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_homeserver(
                        it, _status)
                }
            }
        )
    }

    // The future completes with a rust_buffer, and FfiConverterString decodes the name from it.
    @Throws(ClientException::class)
    override suspend fun `displayName`(): String {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_display_name(
                    handle, 
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // The nullable String result comes from the ClientAvatarUrl slot objects passed in place of
    // inline lambdas.
    @Throws(ClientException::class)
    override suspend fun `avatarUrl`(): String? {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_avatar_url(
                    handle, 
                )
            },
            ClientAvatarUrl3,
            ClientAvatarUrl4,
            ClientAvatarUrl5,
            ClientAvatarUrl6,
            ClientException.ErrorHandler,
        )
    }

    // Void future: the call only completes or throws ClientException.
    @Throws(ClientException::class)
    override suspend fun `setDisplayName`(`name`: String): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_set_display_name(
                    handle, FfiConverterString.lower(`name`)
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit -> Unit },
            ClientException.ErrorHandler,
        )
    }

    // The MIME type and the image bytes are lowered into the same native call.
    @Throws(ClientException::class)
    override suspend fun `uploadAvatar`(`mimeType`: String, `data`: ByteArray): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_upload_avatar(
                    handle, FfiConverterString.lower(`mimeType`), FfiConverterByteArray.lower(`data`)
                )
            },
            ClientUploadAvatar3,
            ClientUploadAvatar4,
            ClientUploadAvatar5,
            ClientUploadAvatar6,
            ClientException.ErrorHandler,
        )
    }

    // Takes no arguments besides the handle and uses the RemoveAvatar slot objects.
    @Throws(ClientException::class)
    override suspend fun `removeAvatar`(): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_remove_avatar(
                    handle, 
                )
            },
            RemoveAvatarPoll,
            RemoveAvatarComplete,
            RemoveAvatarFree,
            RemoveAvatarResult,
            ClientException.ErrorHandler,
        )
    }

    // Width and height are unsigned 64-bit values passed as given; FfiConverterByteArray lifts the
    // thumbnail bytes from the completed rust_buffer.
    @Throws(ClientException::class)
    override suspend fun `getMediaThumbnail`(`mediaSource`: MediaSource, `width`: ULong, `height`: ULong): ByteArray {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_media_thumbnail(
                    handle, FfiConverterTypeMediaSource.lower(`mediaSource`), FfiConverterULong.lower(`width`), FfiConverterULong.lower(`height`)
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterByteArray.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Returns the joined Room through the JoinRoomById slot objects; a failure throws
    // ClientException.
    @Throws(ClientException::class)
    override suspend fun `joinRoomById`(`roomId`: String): Room {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_join_room_by_id(
                    handle, FfiConverterString.lower(`roomId`)
                )
            },
            JoinRoomByIdPoll,
            JoinRoomByIdComplete,
            JoinRoomByIdFree,
            JoinRoomByIdLift,
            ClientException.ErrorHandler,
        )
    }

    // Has no error type: UniffiNullRustCallStatusErrorHandler is passed, and the method declares
    // no exception.
    override suspend fun `enableAllSendQueues`(`enable`: Boolean): Unit {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_enable_all_send_queues(
                    handle, FfiConverterBoolean.lower(`enable`)
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit -> Unit },
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    // Passing null lowers an empty optional delegate; the returned TaskHandle is nullable as well.
    @Throws(ClientException::class)
    override fun `setDelegate`(`delegate`: ClientDelegate?): TaskHandle? {
        return FfiConverterOptionalTypeTaskHandle.lift(
            callWithHandle {
                uniffiRustCallWithError(ClientException) { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_set_delegate(
                        it, FfiConverterOptionalTypeClientDelegate.lower(`delegate`), _status)
                }
            }
        )
    }

    // The future yields a u64, and FfiConverterTypeSessionVerificationController lifts it into the
    // controller object.
    @Throws(ClientException::class)
    override suspend fun `getSessionVerificationController`(): SessionVerificationController {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_session_verification_controller(
                    handle, 
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            { FfiConverterTypeSessionVerificationController.lift(it) },
            ClientException.ErrorHandler,
        )
    }

    // Blocking call with no error type, lifted by FfiConverterTypeSlidingSyncVersion.
    override fun `slidingSyncVersion`(): SlidingSyncVersion {
        return FfiConverterTypeSlidingSyncVersion.lift(
            callWithHandle {
                uniffiRustCall() { _status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_sliding_sync_version(
                        it, _status)
                }
            }
        )
    }

    companion object
}
