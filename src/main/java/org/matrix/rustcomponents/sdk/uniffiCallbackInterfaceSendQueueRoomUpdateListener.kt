/*
 * Carries room send-queue updates from native code to a Kotlin listener. The native side passes a
 * handle plus room id and update buffers; onUpdate resolves the handle through the handle map,
 * lifts both buffers and calls the listener under uniffiTraitInterfaceCall with the caller's
 * status. uniffiFree and uniffiClone keep the map's entries in step with native copies and
 * releases, and register installs the vtable built from these three objects.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

object uniffiCallbackInterfaceSendQueueRoomUpdateListener {
    internal object onUpdate : UniffiCallbackInterfaceSendQueueRoomUpdateListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            roomId: RustBuffer.ByValue,
            update: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSendQueueRoomUpdateListener.handleMap.get(uniffiHandle)
            // The room id arrives as a string buffer and the update as a RoomSendQueueUpdate
            // buffer, each lifted by its own converter.
            val makeCall = {
                uniffiObj.onUpdate(
                    FfiConverterString.lift(roomId),
                    FfiConverterTypeRoomSendQueueUpdate.lift(update),
                )
            }
            // A Unit result needs no encoding, so this writer does nothing.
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
            FfiConverterTypeSendQueueRoomUpdateListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeSendQueueRoomUpdateListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceSendQueueRoomUpdateListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sendqueueroomupdatelistener(vtable)
    }
}
