/*
 * Lets native code call a Kotlin send-queue room error listener by its handle. onError finds the
 * listener in the handle map, turns the room id and error buffers into Kotlin values and calls it,
 * while uniffiFree and uniffiClone drop or copy map entries. All three go into vtable, which
 * register hands to the native library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

object uniffiCallbackInterfaceSendQueueRoomErrorListener {
    internal object onError : UniffiCallbackInterfaceSendQueueRoomErrorListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            roomId: RustBuffer.ByValue,
            error: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSendQueueRoomErrorListener.handleMap.get(uniffiHandle)
            // Lifting the buffers and calling the listener both wait inside makeCall until
            // uniffiTraitInterfaceCall runs it.
            val makeCall = {
                uniffiObj.onError(
                    FfiConverterString.lift(roomId),
                    FfiConverterTypeClientError.lift(error),
                )
            }
            // The listener returns Unit, so nothing is written through uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSendQueueRoomErrorListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeSendQueueRoomErrorListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceSendQueueRoomErrorListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onError,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sendqueueroomerrorlistener(vtable)
    }
}
