package uniffi.matrix_sdk

import java.nio.ByteBuffer

// Written as ordinal + 1, so the order of the constants is part of the wire format.
public object FfiConverterTypeHeaderStyle : FfiConverterRustBuffer<HeaderStyle> {
    override fun read(buf: ByteBuffer) = try {
        // A 0, or a value past the last constant, is rethrown as RuntimeException.
        HeaderStyle.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: HeaderStyle) = 4UL

    override fun write(value: HeaderStyle, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
