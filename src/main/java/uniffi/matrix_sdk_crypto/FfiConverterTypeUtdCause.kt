/*
 * Stores each UtdCause as a 1-based Int tag, where the first constant is 1, and restores it by
 * index.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeUtdCause : FfiConverterRustBuffer<UtdCause> {
    override fun read(buf: ByteBuffer) = try {
        // A tag of zero or past the last constant raises RuntimeException, wrapping the indexing
        // error.
        UtdCause.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: UtdCause) = 4UL

    override fun write(value: UtdCause, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
