/*
 * Lets native code call back into a Kotlin room account data listener. vtable bundles the free,
 * clone and onChange callbacks, and register hands that table to the native library. Each callback
 * receives a Long handle and looks it up in the listener converter's handleMap, so a listener must
 * be stored there before native code uses its handle, and uniffiFree is what removes it again.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceRoomAccountDataListener {
    internal object onChange: UniffiCallbackInterfaceRoomAccountDataListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            event: RustBuffer.ByValue,
            roomId: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeRoomAccountDataListener.handleMap.get(uniffiHandle)
            // The event and room id are lifted inside this lambda, so decoding both buffers and
            // calling onChange all run as part of the work passed to uniffiTraitInterfaceCall
            // along with uniffiCallStatus.
            val makeCall = {
                    uniffiObj.`onChange`(
                        FfiConverterTypeRoomAccountDataEvent.lift(event),
                        FfiConverterString.lift(roomId),
                    )
            }
            // onChange returns Unit, so this writer ignores its input and nothing is ever written
            // to uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeRoomAccountDataListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeRoomAccountDataListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceRoomAccountDataListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onChange,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomaccountdatalistener(vtable)
    }
}
