package uniffi.matrix_sdk_crypto

import com.sun.jna.Native

// Direct-mapped entry points of the native library, registered on first use of the object.
internal object UniffiLib {
    init {
        // This runs once, when the object is first touched; if the library cannot be found, that
        // failure surfaces here, before any external call runs.
        Native.register(UniffiLib::class.java, findLibraryName(componentName = "matrix_sdk_crypto"))
    }

    external fun ffi_matrix_sdk_crypto_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun ffi_matrix_sdk_crypto_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    external fun uniffi_matrix_sdk_crypto_fn_clone_secretsbundle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
}
