/*
 * Lets Rust call a Kotlin listener that receives space room list pagination state. register hands
 * the native library a vtable of three callbacks, each keyed by a Long handle that the converter's
 * handleMap maps to a Kotlin listener. onUpdate decodes the buffer and forwards it to the
 * listener, uniffiClone obtains another handle from handleMap, and uniffiFree removes a handle
 * from it. register must run before Rust can invoke any of these callbacks.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer
import uniffi.matrix_sdk_ui.FfiConverterTypeSpaceRoomListPaginationState

internal object uniffiCallbackInterfaceSpaceRoomListPaginationStateListener {
    // Register the foreign callback with the Rust side.
    @Suppress("UNUSED_PARAMETER")
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistpaginationstatelistener(vtable)
    }

    internal object onUpdate: UniffiCallbackInterfaceSpaceRoomListPaginationStateListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            paginationState: uniffi.matrix_sdk_ui.RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSpaceRoomListPaginationStateListener.handleMap.get(uniffiHandle)
            // The state is decoded with the converter from uniffi.matrix_sdk_ui, which matches the
            // RustBuffer type of that package rather than this package's RustBuffer.
            val makeCall = {
                uniffiObj.onUpdate(
                    FfiConverterTypeSpaceRoomListPaginationState.lift(paginationState),
                )
            }
            // The listener returns Unit, so nothing is written to uniffiOutReturn.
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
            return FfiConverterTypeSpaceRoomListPaginationStateListener.handleMap.clone(handle)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSpaceRoomListPaginationStateListener.handleMap.remove(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceSpaceRoomListPaginationStateListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )
}
