/*
 * Lets native code call a Kotlin ProfileListener. The vtable bundles the free, clone and onUpdate
 * callbacks, and register hands that vtable to the native library. Each callback receives a Long
 * handle and resolves it through the shared FfiConverterTypeProfileListener.handleMap, so a
 * listener must be in that map under its handle before native code uses it.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

// Callback Interface implementation for ProfileListener
/**
 * @suppress
 */
internal object uniffiCallbackInterfaceProfileListener {
    internal var vtable =
        UniffiVTableCallbackInterfaceProfileListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUpdate,
        )

    internal object onUpdate : UniffiCallbackInterfaceProfileListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            profile: RustBuffer.ByValue,

            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeProfileListener.handleMap.get(uniffiHandle)
            // The listener call and the lifting of the profile buffer are wrapped in this lambda,
            // which is handed to uniffiTraitInterfaceCall together with uniffiCallStatus.
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterTypeUserProfile.lift(profile),
                )
            }
            // onUpdate returns Unit, so nothing is written back through the return slot.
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
            FfiConverterTypeProfileListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = FfiConverterTypeProfileListener.handleMap.clone(handle)
    }

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_profilelistener(vtable)
    }
}
