/*
 * Exposes a Kotlin BackupSteadyStateListener to native code as a vtable of free, clone and
 * onUpdate callbacks. Every callback takes a Long handle that keys
 * FfiConverterTypeBackupSteadyStateListener.handleMap. register gives the vtable to the library.
 * Handles are released by uniffiFree and duplicated by uniffiClone, and onUpdate resolves one to
 * its listener and passes on the decoded status.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Pointer

// The callback handler for an BackupSteadyStateListener interface
internal object uniffiCallbackInterfaceBackupSteadyStateListener {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeBackupSteadyStateListener.handleMap.remove(handle);
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeBackupSteadyStateListener.handleMap.clone(handle);
        }
    }

    internal object onUpdate : UniffiCallbackInterfaceBackupSteadyStateListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            status: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The handle must still be present, so uniffiFree for it must not have happened first.
            val uniffiObj = FfiConverterTypeBackupSteadyStateListener.handleMap.get(uniffiHandle)
            // The status buffer is lifted as a BackupUploadState, not as the BackupState used by
            // the BackupStateListener.
            val makeCall = { ->
                    uniffiObj.`onUpdate`(
                            FfiConverterTypeBackupUploadState.lift(status)

                    )
            }
            // No result to return, so uniffiOutReturn is left unwritten.
            val writeReturn = { _: Unit -> }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceBackupSteadyStateListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate    ,
    )

    // Registers the foreign callback with the Rust side.
    // This method is generated for each callback interface.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_backupsteadystatelistener(vtable)
    }
}
