/*
 * Lets Rust deliver dehydrated-device events to a Kotlin DehydratedDeviceEventListener. onEvent
 * finds the listener by its handle, lifts the event buffer into a DehydratedDeviceEvent and calls
 * the listener through uniffiTraitInterfaceCall, which records the outcome in the call status.
 * Free and clone drop or copy entries in the listener handle map, and register passes the
 * three-callback vtable to the native library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

@Suppress("ClassName")
internal object uniffiCallbackInterfaceDehydratedDeviceEventListener {
    internal object onEvent : UniffiCallbackInterfaceDehydratedDeviceEventListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            event: RustBuffer.ByValue,

            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus
        ) {
            val uniffiObj = FfiConverterTypeDehydratedDeviceEventListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onEvent(
                    FfiConverterTypeDehydratedDeviceEvent.lift(event)
                )
            }
            // onEvent returns nothing, so the writer ignores its Unit value and leaves
            // uniffiOutReturn untouched.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeDehydratedDeviceEventListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long =
            FfiConverterTypeDehydratedDeviceEventListener.handleMap.clone(handle)
    }

    internal var vtable =
        UniffiVTableCallbackInterfaceDehydratedDeviceEventListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onEvent,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_dehydrateddeviceeventlistener(vtable)
    }
}
