/*
 * Errors raised by Client methods: Generic, MatrixApi with error kind and code, and ContentScanner
 * with a reason; the companion ErrorHandler decodes a native error buffer into the matching
 * variant.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_contentscanner.ErrorReason

/**
 * Errors of Client calls; the variants carry fields, so each builds its message from them.
 */
sealed class ClientException(message: String): kotlin.Exception(message) {
    class Generic(val msg: String, val details: String?) : ClientException("msg=$msg, details=$details")

    /**
     * Example message: kind=K, code=C, msg=M, details=null when details is absent, because the
     * template prints null as text.
     */
    class MatrixApi(val kind: ErrorKind, val code: String, val msg: String, val details: String?) :
        ClientException("kind=$kind, code=$code, msg=$msg, details=$details")

    class ContentScanner(val reason: ErrorReason, val info: String) : ClientException("reason=$reason, info=$info")

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ClientException> {
        override fun lift(error_buf: RustBuffer.ByValue): ClientException = FfiConverterTypeClientError.lift(error_buf)
    }
}
