package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

/**
 * The sending state of a latest event that was created on this device.
 */
enum class LatestEventValueLocalState {
    IS_SENDING,
    HAS_BEEN_SENT,
    CANNOT_BE_SENT;

    companion object
}

// Written as ordinal + 1, so the order of the constants is part of the wire format.
public object FfiConverterTypeLatestEventValueLocalState : FfiConverterRustBuffer<LatestEventValueLocalState> {
    override fun read(buf: ByteBuffer) = try {
        // A read of 1 gives IS_SENDING and 3 gives CANNOT_BE_SENT; 0 or 4 is caught and rethrown.
        LatestEventValueLocalState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Always four bytes, the size of the Int tag.
     */
    override fun allocationSize(value: LatestEventValueLocalState) = 4UL

    override fun write(value: LatestEventValueLocalState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
