package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

/**
 * A kind of membership change that a timeline condition matches.
 */
enum class MembershipChangeFilter {
    JOINED,
    LEFT,
    INVITED,
    KICKED,
    BANNED;

    companion object
}

// Written as ordinal + 1, so the order of the constants is part of the wire format.
public object FfiConverterTypeMembershipChangeFilter : FfiConverterRustBuffer<MembershipChangeFilter> {
    override fun read(buf: ByteBuffer) = try {
        // A read of 1 gives JOINED and 5 gives BANNED; 0 or 6 is caught and rethrown.
        MembershipChangeFilter.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Always four bytes, the size of the Int tag.
     */
    override fun allocationSize(value: MembershipChangeFilter) = 4UL

    override fun write(value: MembershipChangeFilter, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
