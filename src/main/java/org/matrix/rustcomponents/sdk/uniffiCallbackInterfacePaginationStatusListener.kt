/*
 * Bridges native pagination status updates to a Kotlin PaginationStatusListener. After register
 * hands the vtable to the library, native code refers to listeners by Long handles kept in the
 * converter's handleMap, and uses uniffiFree and uniffiClone to drop or add references. onUpdate
 * receives the status as a buffer from the uniffi.matrix_sdk package. It lifts the buffer with
 * that package's converter and passes the result to the listener inside uniffiTraitInterfaceCall.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer
import uniffi.matrix_sdk.FfiConverterTypePaginationStatus
import uniffi.matrix_sdk.PaginationStatus

// Callback Interface implementation for PaginationStatusListener

@Suppress("UNUSED_PARAMETER")
internal object uniffiCallbackInterfacePaginationStatusListener {
    // The VTable for this CallbackInterface
    internal var vtable = UniffiVTableCallbackInterfacePaginationStatusListener.UniffiByValue(
        // Create new Stable References
        uniffiFree,
        uniffiClone,
        // Creates Lambdas for each of the callback methods
        onUpdate,
    )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_paginationstatuslistener(vtable)
    }
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        // Callback that drop a reference
        override fun callback(handle: Long) {
            FfiConverterTypePaginationStatusListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        // Callback that creates a reference
        override fun callback(handle: Long): Long {
            return FfiConverterTypePaginationStatusListener.handleMap.clone(handle)
        }
    }

    internal object onUpdate: UniffiCallbackInterfacePaginationStatusListenerMethod0 {
         override fun callback(
            `uniffiHandle`: Long,
            `status`: uniffi.matrix_sdk.RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypePaginationStatusListener.handleMap.get(uniffiHandle) as PaginationStatusListener
            val writeReturn = { _: Unit -> Unit }
            val makeCall = {uniffiObj.`onUpdate`(
                    FfiConverterTypePaginationStatus.lift(`status`) as PaginationStatus,
            ) }
         
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

}
