/*
 * Lets Rust code call a Kotlin room-list entries listener by handing Rust a vtable of three
 * callbacks, each keyed by a handle into FfiConverterTypeRoomListEntriesListener.handleMap.
 * onUpdate finds the listener by handle, lifts the buffer into a sequence of updates and calls it.
 * uniffiClone and uniffiFree change the map's entries as Rust copies or drops its reference.
 * register must run before Rust calls any of them.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceRoomListEntriesListener {
    internal object onUpdate: UniffiCallbackInterfaceRoomListEntriesListenerMethod0 {
        override fun callback(`uniffiHandle`: Long,`roomEntriesUpdate`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeRoomListEntriesListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterSequenceTypeRoomListEntriesUpdate.lift(`roomEntriesUpdate`),
                )
            }

            val writeReturn = { _: Unit -> }
            try {
                // The listener returns Unit, so writeReturn writes nothing to uniffiOutReturn, and
                // a successful call leaves uniffiCallStatus unchanged.
                writeReturn(makeCall())
            } catch (e: Exception) {
                val message = try {
                    // If building the stack trace itself throws, an empty message is lowered
                    // instead, so that failure stays inside this handler.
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
            FfiConverterTypeRoomListEntriesListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeRoomListEntriesListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceRoomListEntriesListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistentrieslistener(vtable)
    }
}
