/*
 * Exposes a Kotlin MediaPreviewConfigListener to native code as a table of callbacks keyed by Long
 * handles. After register passes the vtable to the library, native code calls uniffiFree and
 * uniffiClone to drop or add handle references in the converter's handleMap. It calls onChange to
 * deliver an optional media preview config, which resolves the handle to its listener and runs the
 * method through uniffiTraitInterfaceCall.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

// Callback Interface implementation for MediaPreviewConfigListener

@Suppress("UNUSED_PARAMETER")
internal object uniffiCallbackInterfaceMediaPreviewConfigListener {
    // The VTable for this CallbackInterface
    internal var vtable = UniffiVTableCallbackInterfaceMediaPreviewConfigListener.UniffiByValue(
        // Create new Stable References
        uniffiFree,
        uniffiClone,
        // Creates Lambdas for each of the callback methods
        onChange,
    )

    /**
     * Until this runs, the library has not received these callbacks.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_mediapreviewconfiglistener(vtable)
    }
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        // Callback that drop a reference
        override fun callback(handle: Long) {
            FfiConverterTypeMediaPreviewConfigListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        // Callback that creates a reference
        override fun callback(handle: Long): Long {
            return FfiConverterTypeMediaPreviewConfigListener.handleMap.clone(handle)
        }
    }

    internal object onChange: UniffiCallbackInterfaceMediaPreviewConfigListenerMethod0 {
         override fun callback(
            `uniffiHandle`: Long,
            `mediaPreviewConfig`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeMediaPreviewConfigListener.handleMap.get(uniffiHandle) as MediaPreviewConfigListener
            val writeReturn = { _: Unit -> Unit }
            // The buffer is lifted inside the lambda as an optional value, so the lifting happens
            // within uniffiTraitInterfaceCall, and an absent config reaches onChange as null.
            val makeCall = {uniffiObj.`onChange`(
                    FfiConverterOptionalTypeMediaPreviewConfig.lift(`mediaPreviewConfig`),
            ) }
         
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

}
