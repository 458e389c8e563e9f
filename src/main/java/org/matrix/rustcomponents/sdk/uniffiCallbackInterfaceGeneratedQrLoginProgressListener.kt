/*
 * Bridges Rust to a Kotlin GeneratedQrLoginProgressListener. Rust passes a Long handle plus a
 * serialized state. onUpdate resolves the handle in
 * FfiConverterTypeGeneratedQrLoginProgressListener.handleMap, lifts the state with
 * FfiConverterTypeGeneratedQrLoginProgress and calls the listener. Free and clone act on the same
 * map, and all three callbacks reach Rust only after register has passed the vtable to UniffiLib.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

// VTable of function pointers that Rust uses to call into a foreign GeneratedQrLoginProgressListener.
internal object uniffiCallbackInterfaceGeneratedQrLoginProgressListener {
    // Invoked when Rust calls onUpdate on the listener behind the handle.
    internal object onUpdate : UniffiCallbackInterfaceGeneratedQrLoginProgressListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            state: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The handle is resolved before makeCall is built, so this lookup runs outside
            // uniffiTraitInterfaceCall and its call-status handling.
            val uniffiObj = FfiConverterTypeGeneratedQrLoginProgressListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onUpdate(
                        FfiConverterTypeGeneratedQrLoginProgress.lift(state),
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
            // Removing the map entry is the only work done on free, and the listener object itself
            // receives no call.
            FfiConverterTypeGeneratedQrLoginProgressListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeGeneratedQrLoginProgressListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceGeneratedQrLoginProgressListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    // Registers the callback vtable with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_generatedqrloginprogresslistener(vtable)
    }
}
