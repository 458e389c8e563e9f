package uniffi.matrix_sdk

import java.nio.ByteBuffer

/**
 * The role a power level gives a room member, from the highest down.
 */
enum class RoomMemberRole {
    /**
     * Wire values follow declaration: CREATOR 1 through USER 4.
     */
    CREATOR,
    ADMINISTRATOR,
    MODERATOR,
    USER;

    companion object
}

// Written as ordinal + 1, so the order of the constants is part of the wire format.
public object FfiConverterTypeRoomMemberRole : FfiConverterRustBuffer<RoomMemberRole> {
    override fun read(buf: ByteBuffer) = try {
        // Values outside 1..4 are rethrown as RuntimeException.
        RoomMemberRole.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: RoomMemberRole) = 4UL

    override fun write(value: RoomMemberRole, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
