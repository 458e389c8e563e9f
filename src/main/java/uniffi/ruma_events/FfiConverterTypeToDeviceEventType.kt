/*
 * Encodes and decodes ToDeviceEventType in a byte buffer. Each variant is written as a four-byte
 * Int tag numbered 1 to 19, and only Custom follows its tag with a string payload. read, write and
 * allocationSize must map the same tag numbers to the same variants, so a change to one must be
 * matched in the others, or values decode as the wrong variant. allocationSize lets a caller size
 * the buffer before write fills it.
 */
package uniffi.ruma_events

import java.nio.ByteBuffer

/**
 * A stateless singleton, so one instance is shared by every caller.
 */
object FfiConverterTypeToDeviceEventType : FfiConverterRustBuffer<ToDeviceEventType>{
    override fun read(buf: ByteBuffer): ToDeviceEventType {
        // getInt consumes the four-byte tag and advances the buffer position; any tag outside
        // 1..19, such as 0 or 20, falls to the else branch and throws RuntimeException.
        return when(buf.getInt()) {
            1 -> ToDeviceEventType.Dummy
            2 -> ToDeviceEventType.RoomKey
            3 -> ToDeviceEventType.RoomKeyBundle
            4 -> ToDeviceEventType.RoomKeyRequest
            5 -> ToDeviceEventType.RoomKeyWithheld
            6 -> ToDeviceEventType.ForwardedRoomKey
            7 -> ToDeviceEventType.KeyVerificationRequest
            8 -> ToDeviceEventType.KeyVerificationReady
            9 -> ToDeviceEventType.KeyVerificationStart
            10 -> ToDeviceEventType.KeyVerificationCancel
            11 -> ToDeviceEventType.KeyVerificationAccept
            12 -> ToDeviceEventType.KeyVerificationKey
            13 -> ToDeviceEventType.KeyVerificationMac
            14 -> ToDeviceEventType.KeyVerificationDone
            15 -> ToDeviceEventType.RoomEncrypted
            16 -> ToDeviceEventType.SecretRequest
            17 -> ToDeviceEventType.SecretSend
            18 -> ToDeviceEventType.SecretPush
            // The Custom string is read from the bytes directly after the tag, so the position
            // left by getInt must not be moved in between.
            19 -> ToDeviceEventType.Custom(FfiConverterTypePrivateString.read(buf))
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The result must equal the bytes write will put: a unit variant such as RoomKey needs 4,
     * while Custom needs 4 plus whatever the string converter reports for v1.
     */
    override fun allocationSize(value: ToDeviceEventType): ULong {
        return when(value) {
            is ToDeviceEventType.Custom -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypePrivateString.allocationSize(value.v1)
            )
            else -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
            }
        }
    }

    /**
     * The buffer must have at least allocationSize(value) bytes remaining, or ByteBuffer.putInt
     * throws BufferOverflowException.
     */
    override fun write(value: ToDeviceEventType, buf: ByteBuffer) {
        when(value) {
            is ToDeviceEventType.Dummy -> {
                buf.putInt(1)
                Unit
            }
            is ToDeviceEventType.RoomKey -> {
                buf.putInt(2)
                Unit
            }
            is ToDeviceEventType.RoomKeyBundle -> {
                buf.putInt(3)
                Unit
            }
            is ToDeviceEventType.RoomKeyRequest -> {
                buf.putInt(4)
                Unit
            }
            is ToDeviceEventType.RoomKeyWithheld -> {
                buf.putInt(5)
                Unit
            }
            is ToDeviceEventType.ForwardedRoomKey -> {
                buf.putInt(6)
                Unit
            }
            is ToDeviceEventType.KeyVerificationRequest -> {
                buf.putInt(7)
                Unit
            }
            is ToDeviceEventType.KeyVerificationReady -> {
                buf.putInt(8)
                Unit
            }
            is ToDeviceEventType.KeyVerificationStart -> {
                buf.putInt(9)
                Unit
            }
            is ToDeviceEventType.KeyVerificationCancel -> {
                buf.putInt(10)
                Unit
            }
            is ToDeviceEventType.KeyVerificationAccept -> {
                buf.putInt(11)
                Unit
            }
            is ToDeviceEventType.KeyVerificationKey -> {
                buf.putInt(12)
                Unit
            }
            is ToDeviceEventType.KeyVerificationMac -> {
                buf.putInt(13)
                Unit
            }
            is ToDeviceEventType.KeyVerificationDone -> {
                buf.putInt(14)
                Unit
            }
            is ToDeviceEventType.RoomEncrypted -> {
                buf.putInt(15)
                Unit
            }
            is ToDeviceEventType.SecretRequest -> {
                buf.putInt(16)
                Unit
            }
            is ToDeviceEventType.SecretSend -> {
                buf.putInt(17)
                Unit
            }
            is ToDeviceEventType.SecretPush -> {
                buf.putInt(18)
                Unit
            }
            is ToDeviceEventType.Custom -> {
                buf.putInt(19)
                // The payload goes after tag 19, in the order read expects.
                FfiConverterTypePrivateString.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
