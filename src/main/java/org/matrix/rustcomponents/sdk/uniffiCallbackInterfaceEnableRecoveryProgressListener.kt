/*
 * Exposes a Kotlin EnableRecoveryProgressListener to Rust, which holds only a Long handle. Each
 * callback maps that handle back through FfiConverterTypeEnableRecoveryProgressListener.handleMap,
 * then calls onUpdate, drops the entry, or clones it. The callbacks reach Rust as one vtable,
 * built once in this object and handed over by register.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

// VTable of function pointers that Rust uses to call into a foreign EnableRecoveryProgressListener.
internal object uniffiCallbackInterfaceEnableRecoveryProgressListener {
    // Invoked when Rust calls onUpdate on the listener behind the handle.
    internal object onUpdate : UniffiCallbackInterfaceEnableRecoveryProgressListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            status: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeEnableRecoveryProgressListener.handleMap.get(uniffiHandle)
            // The status buffer is lifted inside makeCall, so uniffiTraitInterfaceCall handles a
            // lift failure the same way as an exception thrown by onUpdate.
            val makeCall = { ->
                uniffiObj.onUpdate(
                        FfiConverterTypeEnableRecoveryProgress.lift(status),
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
            FfiConverterTypeEnableRecoveryProgressListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            // The Long returned by handleMap.clone goes back to Rust as a further handle, and
            // @Throws declares that InternalException may escape to the caller.
            return FfiConverterTypeEnableRecoveryProgressListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceEnableRecoveryProgressListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    // Registers the callback vtable with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_enablerecoveryprogresslistener(vtable)
    }
}
