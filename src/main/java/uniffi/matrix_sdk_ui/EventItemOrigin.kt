package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

/**
 * Where a timeline item came from.
 */
enum class EventItemOrigin {
    LOCAL,
    SYNC,
    PAGINATION,
    CACHE;

    companion object
}

// Written as ordinal + 1, so the order of the constants is part of the wire format.
public object FfiConverterTypeEventItemOrigin : FfiConverterRustBuffer<EventItemOrigin> {
    override fun read(buf: ByteBuffer) = try {
        // A read of 1 gives LOCAL and 4 gives CACHE; 0 or 5 is caught and rethrown.
        EventItemOrigin.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Always four bytes, the size of the Int tag.
     */
    override fun allocationSize(value: EventItemOrigin) = 4UL

    override fun write(value: EventItemOrigin, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
