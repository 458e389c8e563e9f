/*
 * Lets Rust deliver thread list changes to a Kotlin listener held behind a Long handle. free and
 * clone drop or duplicate entries in the converter's handle map. onUpdate looks the listener up,
 * lifts the buffer into a sequence of thread list updates and passes them in one call. register
 * gives the native library the callback table.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

// Callback Interface for ThreadListEntriesListener

internal object uniffiCallbackInterfaceThreadListEntriesListener {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeThreadListEntriesListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeThreadListEntriesListener.handleMap.clone(handle)
        }
    }


    internal object onUpdate : UniffiCallbackInterfaceThreadListEntriesListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            diff: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeThreadListEntriesListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterSequenceTypeThreadListUpdate.lift(diff),
                )
            }
            // With a Unit result there is no value to write back, so this is a no-op.
            val writeReturn = { _: Unit -> }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Falls back to an empty trace if rendering the stack trace itself throws.
                val trace = try {
                    e.stackTraceToString()
                } catch (e: Throwable) {
                    ""
                }
                // 2 marks an unexpected error for the Rust side
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(trace)
            }
        }
    }


    /**
     * The constructor takes free, clone, then the method handler, in that order.
     */
    internal var vtable =
            UniffiVTableCallbackInterfaceThreadListEntriesListener.UniffiByValue(
                uniffiFree,
                uniffiClone,
            onUpdate,
            )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_threadlistentrieslistener(vtable)
    }
}
