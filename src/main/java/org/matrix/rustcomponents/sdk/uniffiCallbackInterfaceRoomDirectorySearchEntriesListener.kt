/*
 * Routes native calls to a Kotlin listener that receives room directory search entry updates. The
 * native library gets a single vtable through register, holding free, clone and onUpdate. Every
 * entry point starts from a Long handle resolved in
 * FfiConverterTypeRoomDirectorySearchEntriesListener.handleMap, so the handle has to be registered
 * in that map first and remains usable until uniffiFree removes it.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceRoomDirectorySearchEntriesListener {
    internal object onUpdate: UniffiCallbackInterfaceRoomDirectorySearchEntriesListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            roomEntriesUpdate: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeRoomDirectorySearchEntriesListener.handleMap.get(uniffiHandle)
            // The whole roomEntriesUpdate buffer is lifted as one sequence of entry updates, so
            // the listener gets every update from one native call together in a single onUpdate
            // invocation.
            val makeCall = {
                    uniffiObj.`onUpdate`(
                        FfiConverterSequenceTypeRoomDirectorySearchEntryUpdate.lift(roomEntriesUpdate),
                    )
            }
            // Nothing is returned to native code, because onUpdate yields Unit and uniffiOutReturn
            // is left untouched.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeRoomDirectorySearchEntriesListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long {
            return FfiConverterTypeRoomDirectorySearchEntriesListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceRoomDirectorySearchEntriesListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomdirectorysearchentrieslistener(vtable)
    }
}
