package uniffi.matrix_sdk_sqlite

import java.nio.ByteBuffer

/**
 * The base64 alphabet and padding of an encoded store passphrase.
 */
enum class Base64Variant {
    STANDARD,
    STANDARD_NO_PAD,
    URL_SAFE,
    URL_SAFE_NO_PAD;

    companion object
}

// Written as ordinal + 1, so the order of the constants is part of the wire format.
public object FfiConverterTypeBase64Variant : FfiConverterRustBuffer<Base64Variant> {
    override fun read(buf: ByteBuffer) = try {
        // A read of 1 gives STANDARD and 4 gives URL_SAFE_NO_PAD; anything outside 1 to 4 is
        // caught and rethrown.
        Base64Variant.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: Base64Variant) = 4UL

    override fun write(value: Base64Variant, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
