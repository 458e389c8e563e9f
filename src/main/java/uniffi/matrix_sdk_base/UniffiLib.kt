package uniffi.matrix_sdk_base

import com.sun.jna.Native

// Direct-mapped entry points of the native library, registered on first use of the object.
internal object UniffiLib {
    init {
        // Runs once, on first access; a library that cannot be loaded makes that first access
        // fail.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "matrix_sdk_base"))
    }

    external fun ffi_matrix_sdk_base_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun ffi_matrix_sdk_base_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
}
