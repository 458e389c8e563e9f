/*
 * Lets Rust push VerificationState updates to a Kotlin listener through a three-callback table.
 * onUpdate looks the listener up by handle in FfiConverterTypeVerificationStateListener.handleMap,
 * lifts the status buffer and calls it. uniffiClone and uniffiFree manage handles in that same
 * map, and register passes the table to the native library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

public object uniffiCallbackInterfaceVerificationStateListener {
    /**
     * The arguments fill the table by position, so their order must match the constructor's
     * parameters.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceVerificationStateListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUpdate,
        )

    // Registers the foreign callback with the Rust side.
    // This method is generated for each callback interface.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_verificationstatelistener(vtable)
    }

    object onUpdate : UniffiCallbackInterfaceVerificationStateListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            status: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus
        ) {
            val uniffiObj = FfiConverterTypeVerificationStateListener.handleMap.get(uniffiHandle)
            // Lifting status sits inside the lambda so that it runs within
            // uniffiTraitInterfaceCall.
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterTypeVerificationState.lift(status),
                )
            }
            // Since onUpdate returns Unit, uniffiOutReturn is left untouched.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }

    }

    object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeVerificationStateListener.handleMap.clone(handle)
        }
    }

    object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Removes the listener's entry for this handle from handleMap.
            FfiConverterTypeVerificationStateListener.handleMap.remove(handle)
        }
    }
}
