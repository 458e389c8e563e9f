package uniffi.matrix_sdk

import com.sun.jna.Native

// Direct-mapped entry points of the native library, registered on first use of the object.
internal object UniffiLib {
    // Some callers reach the functions through INSTANCE.
    val INSTANCE get() = this

    init {
        // Binds the external functions below; if the library fails to load, first access to
        // UniffiLib fails.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "matrix_sdk"))
    }

    /**
     * size is a byte count; failures come back through uniffi_out_err.
     */
    external fun ffi_matrix_sdk_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun ffi_matrix_sdk_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
}
