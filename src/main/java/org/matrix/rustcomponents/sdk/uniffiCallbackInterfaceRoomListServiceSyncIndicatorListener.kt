/*
 * Bridges native calls to a Kotlin sync-indicator listener, which is held in
 * FfiConverterTypeRoomListServiceSyncIndicatorListener.handleMap under a Long handle. register
 * passes vtable to the native library, and the library then calls back with such a handle.
 * uniffiFree and uniffiClone let native code drop or duplicate handles in that map. onUpdate
 * resolves the handle, lifts the buffer into a sync indicator and calls the listener through
 * uniffiTraitInterfaceCall, which reports the outcome in the call status.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer
import kotlin.Throws

internal object uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener {
    @Suppress("UNUSED_PARAMETER")
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeRoomListServiceSyncIndicatorListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeRoomListServiceSyncIndicatorListener.handleMap.clone(handle)
        }
    }

    internal object onUpdate : UniffiCallbackInterfaceRoomListServiceSyncIndicatorListenerMethod0 {
        override fun callback(uniffiHandle: Long, syncIndicator: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus, ) {
            // The listener is looked up on every call, so the handle has to stay in the map until
            // uniffiFree removes it.
            val uniffiObj = FfiConverterTypeRoomListServiceSyncIndicatorListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterTypeRoomListServiceSyncIndicator.lift(syncIndicator),
                )
            }
            // The listener returns Unit, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }


    internal var vtable = UniffiVTableCallbackInterfaceRoomListServiceSyncIndicatorListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistservicesyncindicatorlistener(vtable)
    }
}
