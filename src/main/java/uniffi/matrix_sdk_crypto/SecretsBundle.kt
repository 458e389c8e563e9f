package uniffi.matrix_sdk_crypto

/**
 * The secrets of an account, held on the native side and known here only by their handle.
 */
open class SecretsBundle(withHandle: UniffiWithHandle, private val handle: Long) {
    // A new handle to the same bundle, owned by whoever receives it.
    fun uniffiCloneHandle(): Long = uniffiRustCall() { status ->
        UniffiLib.uniffi_matrix_sdk_crypto_fn_clone_secretsbundle(handle, status)
    }

    /**
     * Empty companion object, present so extensions can be declared on SecretsBundle.Companion.
     */
    companion object
}

// Marks the constructor that wraps a handle received from the native side.
object UniffiWithHandle
