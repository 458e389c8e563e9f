/*
 * Forwards progress updates for a QR-login grant from Rust to a Kotlin listener object. Rust
 * refers to the listener only by a Long handle kept in
 * FfiConverterTypeGrantQrLoginProgressListener.handleMap. onUpdate looks the listener up, lifts
 * the state buffer and invokes it, while uniffiFree and uniffiClone remove or copy entries in that
 * map. vtable gathers these callbacks, and register hands it to the native library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceGrantQrLoginProgressListener {
    internal object onUpdate: UniffiCallbackInterfaceGrantQrLoginProgressListenerMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `state`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeGrantQrLoginProgressListener.handleMap.get(uniffiHandle)
            val makeCall  = { ->
                val uniffiResult = uniffiObj.onUpdate(
                    FfiConverterTypeGrantQrLoginProgress.lift(`state`),
                )
                uniffiResult
            }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeGrantQrLoginProgressListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeGrantQrLoginProgressListener.handleMap.clone(handle)
        }
    }

    /**
     * The arguments follow the constructor's parameter order: free, clone, then the single
     * listener method.
     */
    internal var vtable = UniffiVTableCallbackInterfaceGrantQrLoginProgressListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_grantqrloginprogresslistener(vtable)
    }
}
