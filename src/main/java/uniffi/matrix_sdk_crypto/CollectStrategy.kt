package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

/**
 * Which devices receive the room key of an outgoing encrypted message.
 */
enum class CollectStrategy {
    ALL_DEVICES,
    ERROR_ON_VERIFIED_USER_PROBLEM,
    IDENTITY_BASED_STRATEGY,
    ONLY_TRUSTED_DEVICES;

    companion object
}

// Written as ordinal + 1, so the order of the constants is part of the wire format.
public object FfiConverterTypeCollectStrategy : FfiConverterRustBuffer<CollectStrategy> {
    override fun read(buf: ByteBuffer) = try {
        // Wire 1 is ALL_DEVICES up to 4 for ONLY_TRUSTED_DEVICES; 0 or 5 indexes outside values()
        // and is rethrown.
        CollectStrategy.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Just the Int tag.
     */
    override fun allocationSize(value: CollectStrategy) = 4UL

    override fun write(value: CollectStrategy, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
