package org.matrix.rustcomponents.sdk

/**
 * Sets up the native logging and runtime once per process, before any Client is built.
 */
@Throws(ClientException::class)
fun `initPlatform`(`config`: TracingConfiguration, `useLightweightTokioRuntime`: Boolean) {
    // Rust errors are thrown as ClientException. Both arguments are lowered before the native
    // call.
    uniffiRustCallWithError(ClientException) { _status ->
        UniffiLib.uniffi_matrix_sdk_ffi_fn_func_init_platform(
            FfiConverterTypeTracingConfiguration.lower(`config`), FfiConverterBoolean.lower(`useLightweightTokioRuntime`), _status)
    }
}
