/*
 * Lets Rust call a Kotlin typing-notifications listener through a table of three callbacks: one
 * forwards a list of user IDs, one clones a handle and one frees it. Each callback finds its
 * listener by Long handle in FfiConverterTypeTypingNotificationsListener.handleMap, and register
 * hands the table to the native library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

public object uniffiCallbackInterfaceTypingNotificationsListener {
    /**
     * The constructor arguments are positional, so free, clone and the method must stay in this
     * order.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceTypingNotificationsListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            call,
        )

    // Registers the foreign callback with the Rust side.
    // This method is generated for each callback interface.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_typingnotificationslistener(vtable)
    }

    object call : UniffiCallbackInterfaceTypingNotificationsListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            typingUserIds: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus
        ) {
            val uniffiObj = FfiConverterTypeTypingNotificationsListener.handleMap.get(uniffiHandle)
            // The buffer is lifted inside this lambda, so lifting runs under
            // uniffiTraitInterfaceCall together with the listener call.
            val makeCall = { ->
                uniffiObj.call(
                    FfiConverterSequenceString.lift(typingUserIds),
                )
            }
            // The listener method returns Unit, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }

    }

    object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeTypingNotificationsListener.handleMap.clone(handle)
        }
    }

    object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeTypingNotificationsListener.handleMap.remove(handle)
        }
    }
}
