/*
 * Forwards room-list service state changes from Rust to a Kotlin listener, found by handle in
 * FfiConverterTypeRoomListServiceStateListener.handleMap. onUpdate lifts the buffer into a
 * RoomListServiceState and calls the listener. Any Exception it throws becomes code 2 plus a
 * lowered message in uniffiCallStatus. uniffiClone and uniffiFree keep the map's entries in step
 * with Rust's references. register gives Rust the vtable.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceRoomListServiceStateListener {
    internal object onUpdate: UniffiCallbackInterfaceRoomListServiceStateListenerMethod0 {
        override fun callback(`uniffiHandle`: Long,`state`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeRoomListServiceStateListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterTypeRoomListServiceState.lift(`state`),
                )
            }

            val writeReturn = { _: Unit -> }
            try {
                // writeReturn discards the Unit result; success leaves uniffiCallStatus as Rust
                // passed it.
                writeReturn(makeCall())
            } catch (e: Exception) {
                val message = try {
                    e.stackTraceToString()
                } catch (t: Throwable) {
                    ""
                }
                // 2 marks an unexpected error for the Rust side
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(message)
            }
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeRoomListServiceStateListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            // Returns a new handle for the same listener, and Rust frees that handle separately
            // through uniffiFree.
            return FfiConverterTypeRoomListServiceStateListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceRoomListServiceStateListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistservicestatelistener(vtable)
    }
}
