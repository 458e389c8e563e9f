/*
 * Routes sticky-event updates from Rust to a Kotlin StickyEventsListener. register passes a
 * three-entry vtable to the native library. After that, Rust calls onUpdate with a handle and a
 * RustBuffer. The handle is resolved through the converter's handleMap, and the buffer is lifted
 * to a StickyEventsUpdate before the listener runs. uniffiClone and uniffiFree add and remove
 * handles in that map.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceStickyEventsListener {

    /**
     * Held as a field so the structure and its callback objects stay reachable while native code
     * keeps the table.
     */
    internal var vtable = UniffiVTableCallbackInterfaceStickyEventsListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_stickyeventslistener(vtable)
    }

    internal object onUpdate : UniffiCallbackInterfaceStickyEventsListenerMethod0 {

        override fun callback(
            uniffiHandle: Long,
            update: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeStickyEventsListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterTypeStickyEventsUpdate.lift(
                        update,
                    ),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                // Only Exception subclasses are caught here, so an Error thrown by the listener is
                // not turned into a call status.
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
        ): Long = FfiConverterTypeStickyEventsListener.handleMap.clone(handle)
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {

        override fun callback(handle: Long) {
            // Removing the handle lets the listener be collected if nothing else holds it.
            FfiConverterTypeStickyEventsListener.handleMap.remove(handle)
        }
    }
}
