/*
 * Passes send-queue updates from Rust into a Kotlin listener that is stored behind a Long handle.
 * Rust calls onUpdate with the handle and an encoded update. onUpdate resolves the listener,
 * decodes the update into a RoomSendQueueUpdate and invokes the listener. Any exception becomes
 * error code 2 with the stack trace as its message. register installs the vtable of free, clone
 * and onUpdate in the native library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSendQueueListener {
    internal object onUpdate: UniffiCallbackInterfaceSendQueueListenerMethod0 {
        override fun callback(uniffiHandle: Long,`update`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeSendQueueListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterTypeRoomSendQueueUpdate.lift(`update`),
                )
            }
            val writeReturn = { _: Unit -> }
            try {
                writeReturn(makeCall())
            } catch (e: kotlin.Exception) {
                // Code 2 reports an unexpected error; the stack trace goes back to Rust as the message.
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(
                    try { e.stackTraceToString() } catch (_: Throwable) { "" }
                )
            }
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSendQueueListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        /**
         * Rust calls this when it copies its reference to the listener; the copy gets its own
         * handle from the map.
         */
        override fun callback(handle: Long): Long {
            return FfiConverterTypeSendQueueListener.handleMap.clone(handle)
        }
    }

    internal var vtable: UniffiVTableCallbackInterfaceSendQueueListener.UniffiByValue =
        UniffiVTableCallbackInterfaceSendQueueListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUpdate,
        )

    internal fun register(lib: UniffiLib) {
        // Gives the native library the vtable for this listener type.
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sendqueuelistener(vtable)
    }
}
