/*
 * Lets Rust call a Kotlin listener that receives the current space, which may be absent. register
 * passes the vtable to the native library, and each callback resolves its Long handle through the
 * converter's handleMap. onUpdate forwards the decoded value, uniffiClone gets a further handle
 * for the same listener, and uniffiFree removes a handle. Rust can only invoke these callbacks
 * after register has run.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSpaceRoomListSpaceListener {
    // Register the foreign callback with the Rust side.
    @Suppress("UNUSED_PARAMETER")
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistspacelistener(vtable)
    }

    internal object onUpdate: UniffiCallbackInterfaceSpaceRoomListSpaceListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            space: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSpaceRoomListSpaceListener.handleMap.get(uniffiHandle)
            // The buffer is decoded as an optional space room, so the listener's onUpdate receives
            // null when no space is encoded.
            val makeCall = {
                uniffiObj.onUpdate(
                    FfiConverterOptionalTypeSpaceRoom.lift(space),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeSpaceRoomListSpaceListener.handleMap.clone(handle)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSpaceRoomListSpaceListener.handleMap.remove(handle)
        }
    }

    /**
     * The arguments follow the constructor's order of free, clone, onUpdate. The by-value struct
     * is laid out by position, so reordering them would bind the wrong function.
     */
    internal var vtable = UniffiVTableCallbackInterfaceSpaceRoomListSpaceListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )
}
