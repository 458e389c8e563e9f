/*
 * Lets Rust report QR-login grant progress to a Kotlin listener that Rust knows only by a Long
 * handle. onUpdate looks the handle up in the shared handleMap, lifts the state buffer into a
 * Kotlin value and calls the listener. uniffiFree and uniffiClone drop or copy handles in that
 * same map. All three objects are bundled into vtable, which register passes to the native
 * library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceGrantGeneratedQrLoginProgressListener {
    internal object onUpdate: UniffiCallbackInterfaceGrantGeneratedQrLoginProgressListenerMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `state`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGrantGeneratedQrLoginProgressListener.handleMap.get(uniffiHandle)
            // The listener call is wrapped in a lambda so that uniffiTraitInterfaceCall, rather
            // than this method, runs it against uniffiCallStatus.
            val makeCall  = { ->
                val uniffiResult = uniffiObj.onUpdate(
                    FfiConverterTypeGrantGeneratedQrLoginProgress.lift(`state`),
                )
                uniffiResult
            }
            // onUpdate yields Unit, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeGrantGeneratedQrLoginProgressListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeGrantGeneratedQrLoginProgressListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceGrantGeneratedQrLoginProgressListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_grantgeneratedqrloginprogresslistener(vtable)
    }
}
