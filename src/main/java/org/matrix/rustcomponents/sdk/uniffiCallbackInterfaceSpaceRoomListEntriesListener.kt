/*
 * Forwards space room list changes from native code to a Kotlin listener found by handle. onUpdate
 * lifts the rooms buffer into a sequence of SpaceListUpdate values and passes it to the listener
 * in a single call. The handle-map removal and clone objects, together with onUpdate, form vtable,
 * which register gives to the native library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

object uniffiCallbackInterfaceSpaceRoomListEntriesListener {
    internal object onUpdate : UniffiCallbackInterfaceSpaceRoomListEntriesListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            rooms: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // Each handle picks out one registered listener in the shared map that uniffiFree and
            // uniffiClone also change.
            val uniffiObj = FfiConverterTypeSpaceRoomListEntriesListener.handleMap.get(uniffiHandle)
            val makeCall = {
                uniffiObj.onUpdate(
                    FfiConverterSequenceTypeSpaceListUpdate.lift(rooms),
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

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSpaceRoomListEntriesListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeSpaceRoomListEntriesListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceSpaceRoomListEntriesListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        // vtable is set when the object is first initialised, so it is already built by the time
        // this call runs.
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistentrieslistener(vtable)
    }
}
