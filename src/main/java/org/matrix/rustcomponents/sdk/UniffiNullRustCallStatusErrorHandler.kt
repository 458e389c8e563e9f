package org.matrix.rustcomponents.sdk

// For calls that declare no error type: an expected error can't happen, so it is reported as a
// bug in the bindings.
object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        // Freed here because the exception built below does not carry the buffer.
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
