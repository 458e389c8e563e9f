/*
 * Converts PrivateString values to and from Long handles for the FFI boundary, with read and write
 * passing each handle through a buffer as one 8-byte long via lift and lower.
 */
package uniffi.ruma_events

import java.nio.ByteBuffer

public object FfiConverterTypePrivateString : FfiConverter<PrivateString, Long> {
    override fun lower(value: PrivateString): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): PrivateString {
        return PrivateString(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): PrivateString {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * Fixed at the 8 bytes write puts, so a Custom event type takes 4 + 8 = 12 bytes in total.
     */
    override fun allocationSize(value: PrivateString) = 8UL

    override fun write(value: PrivateString, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
