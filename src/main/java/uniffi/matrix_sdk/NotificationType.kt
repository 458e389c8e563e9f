package uniffi.matrix_sdk

import java.nio.ByteBuffer

/**
 * How the other members are told about a call being started.
 */
enum class NotificationType {
    /**
     * Wire values: NOTIFICATION 1, RING 2; reordering the constants changes them.
     */
    NOTIFICATION,
    RING;

    companion object
}

// Written as ordinal + 1, so the order of the constants is part of the wire format.
public object FfiConverterTypeNotificationType : FfiConverterRustBuffer<NotificationType> {
    override fun read(buf: ByteBuffer) = try {
        // Anything but 1 or 2 indexes out of range and becomes RuntimeException.
        NotificationType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: NotificationType) = 4UL

    override fun write(value: NotificationType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
