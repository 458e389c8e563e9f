/*
 * Binds the native matrix_sdk_crypto library through JNA on first use, then checks its contract
 * version and API checksums.
 */
package uniffi.matrix_sdk_crypto

import com.sun.jna.Native

internal object IntegrityCheckingUniffiLib {
    init {
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName(componentName = "matrix_sdk_crypto"))
        uniffiCheckContractApiVersion(this)
        uniffiCheckApiChecksums(this)
    }
    external fun ffi_matrix_sdk_crypto_uniffi_contract_version(): Int
    
}
