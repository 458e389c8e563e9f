package uniffi.matrix_sdk_contentscanner

import java.nio.ByteBuffer

/**
 * Why the content scanner refused or failed to scan a file.
 */
enum class ErrorReason {
    MEDIA_REQUEST_FAILED,
    MEDIA_FAILED_TO_DECRYPT,
    MEDIA_NOT_CLEAN,
    BAD_DECRYPTION,
    MALFORMED_JSON;

    companion object
}

// Written as ordinal + 1, so the order of the constants is part of the wire format.
public object FfiConverterTypeErrorReason : FfiConverterRustBuffer<ErrorReason> {
    override fun read(buf: ByteBuffer) = try {
        // Wire 1 is MEDIA_REQUEST_FAILED through 5 for MALFORMED_JSON; inserting a constant
        // mid-list would shift every later value.
        ErrorReason.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Only the Int tag.
     */
    override fun allocationSize(value: ErrorReason) = 4UL

    override fun write(value: ErrorReason, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
