/*
 * Bridges a Kotlin pagination-state listener for the search service to native Rust code through a
 * table of function pointers. Rust refers to the listener only by a Long handle. Each callback
 * finds the Kotlin object for that handle in the converter's handleMap. uniffiClone and uniffiFree
 * add handles to that map and remove them from it. Once register has passed the vtable to the
 * native library, Rust can call these objects.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer
import uniffi.matrix_sdk_ui.FfiConverterTypeSearchServicePaginationState
import uniffi.matrix_sdk_ui.RustBuffer

internal object uniffiCallbackInterfaceSearchServicePaginationStateListener {
    internal object onUpdate: UniffiCallbackInterfaceSearchServicePaginationStateListenerMethod0 {
        override fun callback(uniffiHandle: Long,`paginationState`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeSearchServicePaginationStateListener.handleMap.get(uniffiHandle)
            // The lambda holds both the decoding of the RustBuffer into a pagination state and the
            // listener call, so the try below covers a failure in either step.
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterTypeSearchServicePaginationState.lift(`paginationState`),
                )
            }
            // The listener returns Unit, so writeReturn discards its argument and nothing is
            // written to uniffiOutReturn.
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
            // Dropping the entry removes this map's reference to the listener stored under that
            // handle.
            FfiConverterTypeSearchServicePaginationStateListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeSearchServicePaginationStateListener.handleMap.clone(handle)
        }
    }

    /**
     * The vtable bundles the two lifecycle callbacks with onUpdate in one by-value struct so that
     * the native library receives them together.
     */
    internal var vtable: UniffiVTableCallbackInterfaceSearchServicePaginationStateListener.UniffiByValue =
        UniffiVTableCallbackInterfaceSearchServicePaginationStateListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUpdate,
        )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_searchservicepaginationstatelistener(vtable)
    }
}
