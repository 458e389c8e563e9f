/*
 * Connects native code to a Kotlin listener that is handed room info snapshots. register passes
 * the native library a vtable of free, clone and call. Each of these finds the listener or its
 * entry through a Long handle kept in FfiConverterTypeRoomInfoListener.handleMap, so the handle
 * must already be in that map and is dropped from it by uniffiFree.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceRoomInfoListener {
    internal object call: UniffiCallbackInterfaceRoomInfoListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            roomInfo: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeRoomInfoListener.handleMap.get(uniffiHandle)
            // Lifting roomInfo happens within the deferred call, so the conversion and the
            // listener's call method both run under uniffiTraitInterfaceCall with this call
            // status.
            val makeCall = {
                    uniffiObj.`call`(
                        FfiConverterTypeRoomInfo.lift(roomInfo),
                    )
            }
            // The listener returns Unit, so there is no result to encode and uniffiOutReturn stays
            // unused.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeRoomInfoListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeRoomInfoListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceRoomInfoListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        call,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roominfolistener(vtable)
    }
}
