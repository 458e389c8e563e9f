/*
 * Lets Rust deliver UnableToDecryptInfo values to a Kotlin delegate through a table of three
 * callbacks. onUtd lifts the info buffer and passes it to the delegate. uniffiClone and uniffiFree
 * clone and remove handles in FfiConverterTypeUnableToDecryptDelegate.handleMap, and register
 * gives the table to the native library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

public object uniffiCallbackInterfaceUnableToDecryptDelegate {
    /**
     * The slots are filled by position, so uniffiFree, uniffiClone and onUtd must keep this order.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceUnableToDecryptDelegate.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUtd,
        )

    // Registers the foreign callback with the Rust side.
    // This method is generated for each callback interface.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_unabletodecryptdelegate(vtable)
    }

    object onUtd : UniffiCallbackInterfaceUnableToDecryptDelegateMethod0 {
        override fun callback(
            uniffiHandle: Long,
            info: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus
        ) {
            val uniffiObj = FfiConverterTypeUnableToDecryptDelegate.handleMap.get(uniffiHandle)
            // Converting info to UnableToDecryptInfo happens inside makeCall, so it runs under
            // uniffiTraitInterfaceCall along with the delegate call.
            val makeCall = { ->
                uniffiObj.onUtd(
                    FfiConverterTypeUnableToDecryptInfo.lift(info),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }

    }

    object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            // The Long from handleMap.clone is returned to Rust as the cloned handle.
            return FfiConverterTypeUnableToDecryptDelegate.handleMap.clone(handle)
        }
    }

    object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeUnableToDecryptDelegate.handleMap.remove(handle)
        }
    }
}
