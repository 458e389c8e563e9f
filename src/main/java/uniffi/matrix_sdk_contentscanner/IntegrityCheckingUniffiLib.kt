package uniffi.matrix_sdk_contentscanner

import com.sun.jna.Native

// Binds the native library and verifies its contract version on first use.
internal object IntegrityCheckingUniffiLib {
    init {
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName = "matrix_sdk_contentscanner"))
        // Both checks run right after registration, so a mismatched library fails on first access.
        uniffiCheckContractApiVersion(this)
        uniffiCheckApiChecksums(this)
    }

    external fun ffi_matrix_sdk_contentscanner_uniffi_contract_version(): Int
}
