/*
 * Writes TrustRequirement as its ordinal plus one in four bytes, and reads it back by subtracting
 * one to index the constants.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeTrustRequirement : FfiConverterRustBuffer<TrustRequirement> {
    override fun read(buf: ByteBuffer) = try {
        // Tags below 1 or above the constant count fail indexing and are rethrown as
        // RuntimeException.
        TrustRequirement.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TrustRequirement) = 4UL

    override fun write(value: TrustRequirement, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
