/*
 * Lets Rust code call a Kotlin space-filter listener through a table of three callbacks. Rust
 * refers to each listener by a Long handle in the converter's handleMap. onUpdate looks the handle
 * up and forwards the lifted update list. uniffiClone issues another handle for the same object,
 * and uniffiFree removes one. register must hand the table to the library before any call arrives.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSpaceServiceSpaceFiltersListener {

    /**
     * The arguments are positional, so their order must match the fields of the vtable structure.
     */
    internal var vtable = UniffiVTableCallbackInterfaceSpaceServiceSpaceFiltersListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceservicespacefilterslistener(vtable)
    }

    internal object onUpdate : UniffiCallbackInterfaceSpaceServiceSpaceFiltersListenerMethod0 {

        override fun callback(
            uniffiHandle: Long,
            filterUpdates: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The lookup runs outside the try, so only failures in lifting or in the listener
            // reach the call status.
            val uniffiObj = FfiConverterTypeSpaceServiceSpaceFiltersListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterSequenceTypeSpaceFilterUpdate.lift(
                        filterUpdates,
                    ),
                )
            }
            // onUpdate returns Unit, so uniffiOutReturn is left untouched.
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Unexpected error: hand the stack trace back to Rust
                val message = try {
                    e.stackTraceToString()
                } catch (_: Throwable) {
                    ""
                }
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(message)
            }
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {

        @Throws(InternalException::class)
        override fun callback(
            handle: Long,
        ): Long = FfiConverterTypeSpaceServiceSpaceFiltersListener.handleMap.clone(handle)
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {

        override fun callback(handle: Long) {
            FfiConverterTypeSpaceServiceSpaceFiltersListener.handleMap.remove(handle)
        }
    }
}
