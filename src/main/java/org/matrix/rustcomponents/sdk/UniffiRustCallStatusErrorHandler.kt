package org.matrix.rustcomponents.sdk

/**
 * Turns the error buffer of a failed call into the exception that the caller throws.
 */
interface UniffiRustCallStatusErrorHandler<E> {
    /**
     * Implementations get the buffer itself; the null handler frees it before returning.
     */
    fun lift(error_buf: RustBuffer.ByValue): E
}
