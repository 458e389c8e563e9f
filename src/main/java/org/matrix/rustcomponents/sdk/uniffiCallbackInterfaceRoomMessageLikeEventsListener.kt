/*
 * Lets native code deliver message-like events to a Kotlin listener, which is stored in
 * FfiConverterTypeRoomMessageLikeEventsListener.handleMap under a Long handle. register hands
 * vtable to the library. After that, onEvent resolves the handle, lifts the event buffer with
 * FfiConverterTypeRoomMessageLikeEvent and calls the listener through uniffiTraitInterfaceCall,
 * which records success or failure in the call status. uniffiFree removes handles from the shared
 * map, and uniffiClone duplicates them.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer
import kotlin.Throws

internal object uniffiCallbackInterfaceRoomMessageLikeEventsListener {
    @Suppress("UNUSED_PARAMETER")
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeRoomMessageLikeEventsListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeRoomMessageLikeEventsListener.handleMap.clone(handle)
        }
    }

    internal object onEvent : UniffiCallbackInterfaceRoomMessageLikeEventsListenerMethod0 {
        override fun callback(uniffiHandle: Long, event: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeRoomMessageLikeEventsListener.handleMap.get(uniffiHandle)
            // The event is lifted inside makeCall, so decoding runs under the same
            // uniffiTraitInterfaceCall as the listener call itself.
            val makeCall = { ->
                uniffiObj.onEvent(
                    FfiConverterTypeRoomMessageLikeEvent.lift(event),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }


    /**
     * The three callbacks are passed by position, so their order has to match the constructor's
     * parameters.
     */
    internal var vtable = UniffiVTableCallbackInterfaceRoomMessageLikeEventsListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onEvent,
    )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roommessagelikeeventslistener(vtable)
    }
}
