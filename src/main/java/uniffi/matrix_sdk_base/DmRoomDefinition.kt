package uniffi.matrix_sdk_base

import java.nio.ByteBuffer

/**
 * What makes a room a direct chat: the account data of the spec, or having exactly two members.
 */
enum class DmRoomDefinition {
    MATRIX_SPEC,
    TWO_MEMBERS;

    companion object
}

// Written as ordinal + 1, so the order of the constants is part of the wire format.
public object FfiConverterTypeDmRoomDefinition : FfiConverterRustBuffer<DmRoomDefinition> {
    override fun read(buf: ByteBuffer) = try {
        // Wire 1 is MATRIX_SPEC and 2 is TWO_MEMBERS; 0, negatives or 3 index outside values() and
        // are rethrown.
        DmRoomDefinition.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Always the single Int tag.
     */
    override fun allocationSize(value: DmRoomDefinition) = 4UL

    override fun write(value: DmRoomDefinition, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
