package uniffi.matrix_sdk_base

import java.nio.ByteBuffer

/**
 * Why a sticky event stopped being sticky.
 */
enum class RemovalReason {
    EXPIRED,
    REPLACED;

    companion object
}

// Written as ordinal + 1, so the order of the constants is part of the wire format.
public object FfiConverterTypeRemovalReason : FfiConverterRustBuffer<RemovalReason> {
    override fun read(buf: ByteBuffer) = try {
        // Wire 1 is EXPIRED and 2 is REPLACED; anything else indexes outside values() and is
        // rethrown as a RuntimeException.
        RemovalReason.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Just the Int tag.
     */
    override fun allocationSize(value: RemovalReason) = 4UL

    override fun write(value: RemovalReason, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
