/*
 * Exposes a Kotlin QrLoginProgressListener to native code through a vtable whose entries are, in
 * order, uniffiFree, uniffiClone and onUpdate, and register installs that vtable in the native
 * library. All three entries work on Long handles kept in
 * FfiConverterTypeQrLoginProgressListener.handleMap, the map that belongs to the type's converter.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

// Callback Interface implementation for QrLoginProgressListener
/**
 * @suppress
 */
internal object uniffiCallbackInterfaceQrLoginProgressListener {
    internal var vtable =
        UniffiVTableCallbackInterfaceQrLoginProgressListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUpdate,
        )

    internal object onUpdate : UniffiCallbackInterfaceQrLoginProgressListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            state: RustBuffer.ByValue,

            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The listener stored under this handle receives the state buffer after it is lifted
            // into a QrLoginProgress.
            val uniffiObj = FfiConverterTypeQrLoginProgressListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterTypeQrLoginProgress.lift(state),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Runs when native code is done with a handle. Once the handle is removed, later
            // onUpdate calls that use it no longer reach this listener through the map.
            FfiConverterTypeQrLoginProgressListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = FfiConverterTypeQrLoginProgressListener.handleMap.clone(handle)
    }

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_qrloginprogresslistener(vtable)
    }
}
