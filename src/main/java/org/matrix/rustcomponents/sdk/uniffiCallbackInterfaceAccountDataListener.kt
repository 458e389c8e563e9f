/*
 * Lets native code call a Kotlin AccountDataListener through a vtable of three callbacks, each
 * given a Long handle that keys FfiConverterTypeAccountDataListener.handleMap. register passes
 * that vtable to the library. uniffiFree removes a handle, and uniffiClone issues another handle
 * for the same entry. onChange resolves its handle, lifts the event buffer with
 * FfiConverterTypeAccountDataEvent and invokes the listener.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

// The callback handler for an AccountDataListener interface
internal object uniffiCallbackInterfaceAccountDataListener {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeAccountDataListener.handleMap.remove(handle);
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeAccountDataListener.handleMap.clone(handle);
        }
    }

    internal object onChange : UniffiCallbackInterfaceAccountDataListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            event: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The handle must not already have been removed by uniffiFree, since the lookup goes
            // through the same map.
            val uniffiObj = FfiConverterTypeAccountDataListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                    uniffiObj.`onChange`(
                            FfiConverterTypeAccountDataEvent.lift(event)

                    )
            }
            // onChange returns Unit, so nothing is ever written to uniffiOutReturn.
            val writeReturn = { _: Unit -> }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceAccountDataListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onChange    ,
    )

    // Registers the foreign callback with the Rust side.
    // This method is generated for each callback interface.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_accountdatalistener(vtable)
    }
}
