package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

// Written as ordinal + 1, so the order of the constants is part of the wire format.
public object FfiConverterTypeIdentityState : FfiConverterRustBuffer<IdentityState> {
    override fun read(buf: ByteBuffer) = try {
        // A read of 1 gives the first constant; 0, a negative value or one past the last leaves
        // the array and is rethrown below.
        IdentityState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Always four bytes, the size of the Int tag.
     */
    override fun allocationSize(value: IdentityState) = 4UL

    override fun write(value: IdentityState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
