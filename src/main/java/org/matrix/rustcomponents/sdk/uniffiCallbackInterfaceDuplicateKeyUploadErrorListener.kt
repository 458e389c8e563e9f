/*
 * Lets Rust call a Kotlin DuplicateKeyUploadErrorListener through a Long handle, which each
 * callback resolves through FfiConverterTypeDuplicateKeyUploadErrorListener.handleMap. The three
 * callback objects are bundled into one vtable, and register passes it to UniffiLib, so Rust can
 * reach them only after register runs.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

// VTable of function pointers that Rust uses to call into a foreign DuplicateKeyUploadErrorListener.
internal object uniffiCallbackInterfaceDuplicateKeyUploadErrorListener {
    // Invoked when Rust calls onDuplicateKeyUploadError on the listener behind the handle.
    internal object onDuplicateKeyUploadError : UniffiCallbackInterfaceDuplicateKeyUploadErrorListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            message: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeDuplicateKeyUploadErrorListener.handleMap.get(uniffiHandle)
            // The buffer is lifted inside the lambda, so a conversion failure is raised while
            // uniffiTraitInterfaceCall runs makeCall, just like an exception from the listener,
            // and is reported through uniffiCallStatus.
            val makeCall = { ->
                uniffiObj.onDuplicateKeyUploadError(
                        FfiConverterOptionalTypeDuplicateOneTimeKeyErrorMessage.lift(message),
                )
            }
            // The listener returns Unit, so nothing is written back to uniffiOutReturn.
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
            FfiConverterTypeDuplicateKeyUploadErrorListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeDuplicateKeyUploadErrorListener.handleMap.clone(handle)
        }
    }

    /**
     * Arguments bind by position, in the order free, clone, then the method, so swapping two would
     * put a callback in the wrong slot.
     */
    internal var vtable = UniffiVTableCallbackInterfaceDuplicateKeyUploadErrorListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onDuplicateKeyUploadError,
    )

    // Registers the callback vtable with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_duplicatekeyuploaderrorlistener(vtable)
    }
}
