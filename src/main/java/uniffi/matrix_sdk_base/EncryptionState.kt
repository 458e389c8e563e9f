package uniffi.matrix_sdk_base

import java.nio.ByteBuffer

/**
 * Whether a room is encrypted; UNKNOWN until its state has been loaded.
 */
enum class EncryptionState {
    ENCRYPTED,
    NOT_ENCRYPTED,
    UNKNOWN;

    companion object
}

// Written as ordinal + 1, so the order of the constants is part of the wire format.
public object FfiConverterTypeEncryptionState : FfiConverterRustBuffer<EncryptionState> {
    override fun read(buf: ByteBuffer) = try {
        // Wire 1 is ENCRYPTED, 2 NOT_ENCRYPTED and 3 UNKNOWN; any other value indexes outside
        // values() and is rethrown.
        EncryptionState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Only the 4-byte Int tag.
     */
    override fun allocationSize(value: EncryptionState) = 4UL

    override fun write(value: EncryptionState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
