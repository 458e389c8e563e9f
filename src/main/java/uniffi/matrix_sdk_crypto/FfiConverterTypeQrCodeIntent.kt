/*
 * Maps QrCodeIntent constants to 1-based Int tags in a Rust buffer and back, so the first constant
 * is written as 1.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeQrCodeIntent : FfiConverterRustBuffer<QrCodeIntent> {
    override fun read(buf: ByteBuffer) = try {
        // A tag of 0 gives index -1 and a tag past the last constant overruns the array; both are
        // rethrown as RuntimeException.
        QrCodeIntent.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: QrCodeIntent) = 4UL

    override fun write(value: QrCodeIntent, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
