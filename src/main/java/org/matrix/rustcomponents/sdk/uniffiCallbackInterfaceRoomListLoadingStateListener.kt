/*
 * Lets Rust code push room-list loading states to a Kotlin listener, found by handle in
 * FfiConverterTypeRoomListLoadingStateListener.handleMap. onUpdate lifts the buffer into a
 * RoomListLoadingState and calls the listener. uniffiClone and uniffiFree change the map's entries
 * as Rust copies or drops its handle. register passes the vtable to Rust, so it has to run before
 * any update arrives.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceRoomListLoadingStateListener {
    internal object onUpdate: UniffiCallbackInterfaceRoomListLoadingStateListenerMethod0 {
        override fun callback(`uniffiHandle`: Long,`state`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeRoomListLoadingStateListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterTypeRoomListLoadingState.lift(`state`),
                )
            }

            val writeReturn = { _: Unit -> }
            try {
                // onUpdate yields Unit, so nothing is written to uniffiOutReturn. Only an
                // Exception sets a status code, and the listener's stack trace goes back as the
                // error text.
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
            // After removal, a later get or clone with this handle can no longer reach the
            // listener.
            FfiConverterTypeRoomListLoadingStateListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeRoomListLoadingStateListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceRoomListLoadingStateListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistloadingstatelistener(vtable)
    }
}
