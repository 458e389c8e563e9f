/*
 * Lets Rust drive a Kotlin sync notification listener through a table of callbacks keyed by Long
 * handles. free and clone drop or duplicate entries in the converter's handle map. onNotification
 * looks up the listener, lifts the notification and room id buffers, and calls it. register hands
 * the table to the native library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

// Callback Interface for SyncNotificationListener

internal object uniffiCallbackInterfaceSyncNotificationListener {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSyncNotificationListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeSyncNotificationListener.handleMap.clone(handle)
        }
    }


    internal object onNotification : UniffiCallbackInterfaceSyncNotificationListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            notification: RustBuffer.ByValue,
            roomId: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSyncNotificationListener.handleMap.get(uniffiHandle)
            // The call is deferred so that lifting the buffers and calling the listener both run
            // inside the try below.
            val makeCall = { ->
                uniffiObj.onNotification(
                    FfiConverterTypeNotificationItem.lift(notification),
                    FfiConverterString.lift(roomId),
                )
            }
            // The listener returns Unit, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Only Exception subclasses are caught. If even the stack trace cannot be
                // rendered, an empty string is sent so the status is still set.
                val trace = try {
                    e.stackTraceToString()
                } catch (e: Throwable) {
                    ""
                }
                // 2 marks an unexpected error for the Rust side
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(trace)
            }
        }
    }


    internal var vtable =
            UniffiVTableCallbackInterfaceSyncNotificationListener.UniffiByValue(
                uniffiFree,
                uniffiClone,
            onNotification,
            )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_syncnotificationlistener(vtable)
    }
}
