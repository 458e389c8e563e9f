/*
 * Delivers sync responses from Rust to a Kotlin SyncListenerV2. Once register has passed the
 * vtable to the native library, Rust invokes onUpdate with a listener handle and a RustBuffer. The
 * handle is resolved in the converter's handleMap, and the buffer is lifted to a SyncResponseV2.
 * uniffiClone and uniffiFree keep that map in step with the handles Rust holds.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSyncListenerV2 {

    internal var vtable = UniffiVTableCallbackInterfaceSyncListenerV2.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_synclistenerv2(vtable)
    }

    internal object onUpdate : UniffiCallbackInterfaceSyncListenerV2Method0 {

        override fun callback(
            uniffiHandle: Long,
            response: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The handle is resolved before the try block, so a failure here is not turned into a
            // call status.
            val uniffiObj = FfiConverterTypeSyncListenerV2.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterTypeSyncResponseV2.lift(
                        response,
                    ),
                )
            }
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
                // This callback returns nothing, so the status code and error buffer are its only
                // way to report a failure to Rust.
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(message)
            }
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {

        /**
         * Returns another handle to the same listener, which Rust later releases through
         * uniffiFree.
         */
        @Throws(InternalException::class)
        override fun callback(
            handle: Long,
        ): Long = FfiConverterTypeSyncListenerV2.handleMap.clone(handle)
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {

        override fun callback(handle: Long) {
            FfiConverterTypeSyncListenerV2.handleMap.remove(handle)
        }
    }
}
