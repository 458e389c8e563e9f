/*
 * Lets Rust call Kotlin TimelineListener objects that it knows only by handle, through
 * FfiConverterTypeTimelineListener's handle map. onUpdate looks up the listener, lifts the diff
 * and invokes it; free and clone remove or clone a map entry. The three objects fill the vtable
 * that register hands to the native library.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

// Callback Interface for TimelineListener
internal object uniffiCallbackInterfaceTimelineListener {
    internal object onUpdate: UniffiCallbackInterfaceTimelineListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            diff: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeTimelineListener.handleMap.get(uniffiHandle)
            // Lifting happens inside makeCall, so it runs under uniffiTraitInterfaceCall together
            // with the listener call.
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterSequenceTypeTimelineDiff.lift(diff),
                )
            }
            // onUpdate returns Unit, so there is nothing to write back.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeTimelineListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeTimelineListener.handleMap.clone(handle)
        }
    }

    /**
     * Passed positionally, so the order free, clone, onUpdate must be kept.
     */
    internal var vtable = UniffiVTableCallbackInterfaceTimelineListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_timelinelistener(vtable)
    }
}
