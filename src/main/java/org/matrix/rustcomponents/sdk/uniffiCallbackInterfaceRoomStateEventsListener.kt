/*
 * Connects native code to a Kotlin room-state listener, which is kept in
 * FfiConverterTypeRoomStateEventsListener.handleMap under a Long handle. register gives vtable to
 * the native library. onUpdate then resolves the handle, lifts the buffer with
 * FfiConverterSequenceTypeRoomStateEvent and invokes the listener inside uniffiTraitInterfaceCall,
 * which reports the result through the call status. uniffiFree and uniffiClone remove or duplicate
 * handles in the same map.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer
import kotlin.Throws

internal object uniffiCallbackInterfaceRoomStateEventsListener {
    @Suppress("UNUSED_PARAMETER")
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeRoomStateEventsListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeRoomStateEventsListener.handleMap.clone(handle)
        }
    }

    internal object onUpdate : UniffiCallbackInterfaceRoomStateEventsListenerMethod0 {
        override fun callback(uniffiHandle: Long, events: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeRoomStateEventsListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterSequenceTypeRoomStateEvent.lift(events),
                )
            }
            // onUpdate returns Unit, so this discards the value and uniffiOutReturn is left
            // untouched.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }


    internal var vtable = UniffiVTableCallbackInterfaceRoomStateEventsListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    /**
     * Native code reaches these callbacks only through vtable, so this must run before any
     * callback is expected.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomstateeventslistener(vtable)
    }
}
