/*
 * Lets Rust push batches of joined-space updates to a Kotlin listener. register gives the native
 * library a vtable of three callbacks, and each callback maps its Long handle to a listener
 * through the converter's handleMap. onUpdate decodes a sequence of updates and passes it on as
 * one call, uniffiClone gets a further handle for the same listener, and uniffiFree removes a
 * handle. register must run before any callback is invoked.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSpaceServiceJoinedSpacesListener {
    // Register the foreign callback with the Rust side.
    @Suppress("UNUSED_PARAMETER")
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceservicejoinedspaceslistener(vtable)
    }

    internal object onUpdate: UniffiCallbackInterfaceSpaceServiceJoinedSpacesListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            roomUpdates: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSpaceServiceJoinedSpacesListener.handleMap.get(uniffiHandle)
            // The whole sequence is decoded before onUpdate runs, so the listener receives the
            // batch together as a single list.
            val makeCall = {
                uniffiObj.onUpdate(
                    FfiConverterSequenceTypeSpaceListUpdate.lift(roomUpdates),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            // uniffiCallStatus is passed along with makeCall and writeReturn so that the outcome
            // of the call is reported back to Rust.
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeSpaceServiceJoinedSpacesListener.handleMap.clone(handle)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSpaceServiceJoinedSpacesListener.handleMap.remove(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceSpaceServiceJoinedSpacesListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )
}
