/*
 * Converts X509SignatureScheme constants to and from a 4-byte Int tag equal to the ordinal plus
 * one.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeX509SignatureScheme : FfiConverterRustBuffer<X509SignatureScheme> {
    override fun read(buf: ByteBuffer) = try {
        // Tag 1 maps to the first constant; tags outside 1 through the constant count throw
        // RuntimeException.
        X509SignatureScheme.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: X509SignatureScheme) = 4UL

    override fun write(value: X509SignatureScheme, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
