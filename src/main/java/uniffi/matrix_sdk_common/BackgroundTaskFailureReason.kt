/*
 * Carries the reason a background task stopped across the boundary as a tagged value in a
 * RustBuffer. It also defines the optional-string converter that the Panic case uses. Each
 * variant's fields follow the tag in declaration order and are read and written through the string
 * converters.
 */
package uniffi.matrix_sdk_common

import java.nio.ByteBuffer

/**
 * Why a background task of the client stopped.
 */
sealed class BackgroundTaskFailureReason {
    data class Panic(val message: String?, val panicBacktrace: String?) : BackgroundTaskFailureReason()
    data class Error(val error: String) : BackgroundTaskFailureReason()
    object EarlyTermination : BackgroundTaskFailureReason()

    companion object
}

// A 4-byte tag (1 Panic, 2 Error, 3 EarlyTermination), then the variant's fields in order.
public object FfiConverterTypeBackgroundTaskFailureReason : FfiConverterRustBuffer<BackgroundTaskFailureReason> {
    override fun read(buf: ByteBuffer): BackgroundTaskFailureReason {
        return when (buf.getInt()) {
            // The message is read before the backtrace because Kotlin evaluates arguments left to
            // right, which matches the order write uses.
            1 -> BackgroundTaskFailureReason.Panic(FfiConverterOptionalString.read(buf), FfiConverterOptionalString.read(buf))
            2 -> BackgroundTaskFailureReason.Error(FfiConverterString.read(buf))
            3 -> BackgroundTaskFailureReason.EarlyTermination
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Error("oops") gives 4 + (4 + 4 * 3) = 20 as an upper bound, while write puts 4 + 4 + 4 = 12
     * bytes; a Panic with both fields null gives 4 + 1 + 1 = 6.
     */
    override fun allocationSize(value: BackgroundTaskFailureReason): ULong = when (value) {
        is BackgroundTaskFailureReason.Panic -> 4UL +
            FfiConverterOptionalString.allocationSize(value.message) +
            FfiConverterOptionalString.allocationSize(value.panicBacktrace)
        is BackgroundTaskFailureReason.Error -> 4UL + FfiConverterString.allocationSize(value.error)
        is BackgroundTaskFailureReason.EarlyTermination -> 4UL
    }

    override fun write(value: BackgroundTaskFailureReason, buf: ByteBuffer) {
        when (value) {
            is BackgroundTaskFailureReason.Panic -> {
                buf.putInt(1)
                FfiConverterOptionalString.write(value.message, buf)
                FfiConverterOptionalString.write(value.panicBacktrace, buf)
            }
            is BackgroundTaskFailureReason.Error -> {
                buf.putInt(2)
                FfiConverterString.write(value.error, buf)
            }
            is BackgroundTaskFailureReason.EarlyTermination -> buf.putInt(3)
        }
    }
}

// An optional string is a 0 byte when absent, or a 1 byte followed by the string.
public object FfiConverterOptionalString : FfiConverterRustBuffer<String?> {
    /**
     * Only a 0 tag means absent; any other byte is followed by a length-prefixed string.
     */
    override fun read(buf: ByteBuffer): String? = if (buf.get().toInt() == 0) null else FfiConverterString.read(buf)

    override fun allocationSize(value: String?): ULong = if (value == null) 1UL else 1UL + FfiConverterString.allocationSize(value)

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}
