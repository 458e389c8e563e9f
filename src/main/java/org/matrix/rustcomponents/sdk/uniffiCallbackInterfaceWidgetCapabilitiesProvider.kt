/*
 * Lets Rust call a Kotlin widget capabilities provider through a vtable of three callbacks. Rust
 * refers to the Kotlin object by a Long handle into
 * FfiConverterTypeWidgetCapabilitiesProvider.handleMap, which uniffiFree removes and uniffiClone
 * duplicates. acquireCapabilities looks up the object, runs its suspend method in a GlobalScope
 * coroutine, and reports the result or error through the completion callback Rust passed in. The
 * coroutine's Job is stored in uniffiForeignFutureHandleMap, and its handle goes back to Rust
 * together with the dropped callback that can cancel it. register hands the vtable to the native
 * library.
 */
package org.matrix.rustcomponents.sdk

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal object uniffiCallbackInterfaceWidgetCapabilitiesProvider {
    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeWidgetCapabilitiesProvider.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            // Returns a new handle for the same object, so Rust frees each handle it holds
            // separately.
            return FfiConverterTypeWidgetCapabilitiesProvider.handleMap.clone(handle)
        }
    }

    internal object acquireCapabilities: UniffiCallbackInterfaceWidgetCapabilitiesProviderMethod0 {
        override fun callback(`uniffiHandle`: Long,`capabilities`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct) {
            // The lookup runs on the calling thread before the coroutine is launched.
            val uniffiObject = FfiConverterTypeWidgetCapabilitiesProvider.handleMap.get(uniffiHandle)
            val job = GlobalScope.launch {
                val makeCall = suspend { 
                    uniffiObject.`acquireCapabilities`(FfiConverterTypeWidgetCapabilities.lift(`capabilities`))
                }
                val handleSuccess = { returnValue: WidgetCapabilities ->
                    val foreignFutureResult = UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        FfiConverterTypeWidgetCapabilities.lower(returnValue),
                        UniffiRustCallStatus.ByValue(),
                    )
                    foreignFutureResult.write()
                    uniffiFutureCallback.callback(
                        uniffiCallbackData,
                        foreignFutureResult,
                    )
                }
                val handleError = { callStatus: UniffiRustCallStatus.ByValue ->
                    uniffiFutureCallback.callback(
                        uniffiCallbackData,
                        UniffiForeignFutureResultRustBuffer.UniffiByValue(
                            RustBuffer.ByValue(),
                            callStatus,
                        ),
                    )
                }

                // Only failures of the call itself are reported as errors
                val returnValue = try {
                    makeCall()
                } catch (e: Exception) {
                    // Any exception becomes an unexpected-error status carrying its toString text,
                    // with an empty buffer in place of a value.
                    handleError(UniffiRustCallStatus.create(
                        UNIFFI_CALL_UNEXPECTED_ERROR,
                        FfiConverterString.lower(e.toString()),
                    ))
                    // Returning here keeps handleSuccess from also completing the future.
                    return@launch
                }
                handleSuccess(returnValue)
            }
            // Storing the job gives Rust a handle it can later pass to
            // uniffiForeignFutureDroppedCallbackImpl to cancel an unfinished call.
            val handle = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(
                handle,
                uniffiForeignFutureDroppedCallbackImpl,
            ))
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceWidgetCapabilitiesProvider.UniffiByValue(
        uniffiFree,
        uniffiClone,
        acquireCapabilities,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.`uniffi_matrix_sdk_ffi_fn_init_callback_vtable_widgetcapabilitiesprovider`(vtable)
    }
}
