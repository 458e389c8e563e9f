/*
 * Lets Rust push sync service state changes into a Kotlin observer held behind a Long handle. free
 * and clone drop or duplicate entries in the converter's handle map. onUpdate looks the observer
 * up, lifts the state buffer and calls it. register passes the callback table to the native
 * library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

// Callback Interface for SyncServiceStateObserver

internal object uniffiCallbackInterfaceSyncServiceStateObserver {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSyncServiceStateObserver.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeSyncServiceStateObserver.handleMap.clone(handle)
        }
    }


    internal object onUpdate : UniffiCallbackInterfaceSyncServiceStateObserverMethod0 {
        override fun callback(
            uniffiHandle: Long,
            state: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSyncServiceStateObserver.handleMap.get(uniffiHandle)
            // Wrapping the lift and the call in a lambda keeps a failing lift or observer inside
            // the try. There it becomes a status instead of an exception thrown into native code.
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterTypeSyncServiceState.lift(state),
                )
            }
            val writeReturn = { _: Unit -> }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                val trace = try {
                    e.stackTraceToString()
                } catch (e: Throwable) {
                    ""
                }
                // 2 marks an unexpected error for the Rust side
                uniffiCallStatus.code = 2
                // The trace text is lowered into a buffer so Rust can read the failure message.
                uniffiCallStatus.error_buf = FfiConverterString.lower(trace)
            }
        }
    }


    internal var vtable =
            UniffiVTableCallbackInterfaceSyncServiceStateObserver.UniffiByValue(
                uniffiFree,
                uniffiClone,
            onUpdate,
            )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_syncservicestateobserver(vtable)
    }
}
