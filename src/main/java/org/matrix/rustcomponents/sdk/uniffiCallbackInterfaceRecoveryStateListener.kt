/*
 * Lets Rust push recovery state updates to a Kotlin RecoveryStateListener. `register` passes the
 * vtable to the native library. Free and clone manage handles in
 * `FfiConverterTypeRecoveryStateListener.handleMap`. `onUpdate` looks up the listener by its
 * handle and delivers the lifted state to it.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceRecoveryStateListener {
    internal var vtable = UniffiVTableCallbackInterfaceRecoveryStateListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.`uniffi_matrix_sdk_ffi_fn_init_callback_vtable_recoverystatelistener`(vtable)
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(`handle`: Long) {
            FfiConverterTypeRecoveryStateListener.handleMap.remove(`handle`)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(`handle`: Long) : Long {
            return FfiConverterTypeRecoveryStateListener.handleMap.clone(`handle`)    }
    }

    internal object onUpdate: UniffiCallbackInterfaceRecoveryStateListenerMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `status`: RustBuffer.ByValue,
            `uniffiOutReturn`: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeRecoveryStateListener.handleMap.get(`uniffiHandle`)
            // The status buffer is lifted into a RecoveryState only when the helper runs this
            // lambda.
            val makeCall = {
                    uniffiObj.onUpdate(
                        FfiConverterTypeRecoveryState.lift(`status`),
                    )
                    }

            // onUpdate returns Unit, so there is nothing to write and `uniffiOutReturn` is left
            // untouched.
            val writeReturn: (Unit) -> Unit = { _ -> }

            // No error lowerer is supplied, so no declared error type is mapped back to Rust for
            // this callback.
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                )
        }
    }

}
