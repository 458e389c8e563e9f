/*
 * Delivers identity status changes from Rust to a Kotlin listener stored under a Long handle in
 * FfiConverterTypeIdentityStatusChangeListener.handleMap. call fetches the listener, lifts the
 * buffer into a sequence of IdentityStatusChange values and passes the whole list in one
 * invocation. uniffiFree and uniffiClone manage that map's entries, and register installs vtable
 * in the native library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceIdentityStatusChangeListener {
    internal object call: UniffiCallbackInterfaceIdentityStatusChangeListenerMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `identityStatusChange`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The lookup runs before the lambda is built, so it happens outside
            // uniffiTraitInterfaceCall.
            val uniffiObj = FfiConverterTypeIdentityStatusChangeListener.handleMap.get(uniffiHandle)
            val makeCall  = { ->
                val uniffiResult = uniffiObj.call(
                    FfiConverterSequenceTypeIdentityStatusChange.lift(`identityStatusChange`),
                )
                uniffiResult
            }
            // The listener returns Unit, so uniffiOutReturn is left untouched.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeIdentityStatusChangeListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeIdentityStatusChangeListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceIdentityStatusChangeListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        call,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_identitystatuschangelistener(vtable)
    }
}
