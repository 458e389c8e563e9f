/*
 * Lets Rust deliver batches of search-result updates to a Kotlin listener that sits behind a Long
 * handle. onUpdate looks up the handle in handleMap, decodes the buffer into a list of updates and
 * passes the list to the listener. uniffiClone and uniffiFree manage handles in that same map.
 * register passes the vtable holding these objects to the native library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSearchServiceResultsListener {
    internal object onUpdate: UniffiCallbackInterfaceSearchServiceResultsListenerMethod0 {
        override fun callback(uniffiHandle: Long,`updates`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeSearchServiceResultsListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterSequenceTypeSearchServiceResultsUpdate.lift(`updates`),
                )
            }
            val writeReturn = { _: Unit -> }
            try {
                writeReturn(makeCall())
            } catch (e: kotlin.Exception) {
                // Code 2 reports an unexpected error; the stack trace goes back to Rust as the message.
                uniffiCallStatus.code = 2
                // If building the stack trace itself throws, an empty message is sent instead, so
                // the error status still gets written.
                uniffiCallStatus.error_buf = FfiConverterString.lower(
                    try { e.stackTraceToString() } catch (_: Throwable) { "" }
                )
            }
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSearchServiceResultsListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            // The Long returned by handleMap.clone is the handle Rust uses for its new reference
            // to the same listener.
            return FfiConverterTypeSearchServiceResultsListener.handleMap.clone(handle)
        }
    }

    internal var vtable: UniffiVTableCallbackInterfaceSearchServiceResultsListener.UniffiByValue =
        UniffiVTableCallbackInterfaceSearchServiceResultsListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUpdate,
        )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_searchserviceresultslistener(vtable)
    }
}
