package uniffi.matrix_sdk

import com.sun.jna.Native

// Binds the native library and verifies its contract version and API checksums on first use.
internal object IntegrityCheckingUniffiLib {
    init {
        // Registration must come before the checks below, because both checks call external
        // functions bound here.
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName = "matrix_sdk"))

        uniffiCheckContractApiVersion(this)
        uniffiCheckApiChecksums(this)
    }

    external fun ffi_matrix_sdk_uniffi_contract_version(
    ): Int

    external fun uniffi_matrix_sdk_checksum_method_oauthauthorizationdata_login_url(
    ): Int
}
