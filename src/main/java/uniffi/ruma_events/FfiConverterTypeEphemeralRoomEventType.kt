/*
 * Encodes and decodes EphemeralRoomEventType values in a ByteBuffer as a 4-byte Int tag: 1 for
 * Receipt, 2 for Typing and 3 for Custom. Custom's tag is followed by its v1 value in the format
 * of FfiConverterTypePrivateString. read, allocationSize and write share this numbering and field
 * order, and allocationSize must report exactly the bytes write emits, so a change to one method
 * needs the matching change in the other two.
 */
package uniffi.ruma_events

import java.nio.ByteBuffer

public object FfiConverterTypeEphemeralRoomEventType: FfiConverterRustBuffer<`EphemeralRoomEventType`> {
    override fun read(buf: ByteBuffer): EphemeralRoomEventType {
        // Any tag other than 1, 2 or 3 throws RuntimeException after the four tag bytes have been
        // consumed.
        return  when(buf.getInt()) {
            1 -> `EphemeralRoomEventType`.`Receipt`
            2 -> `EphemeralRoomEventType`.`Typing`
            3 -> `EphemeralRoomEventType`.`Custom`(
                FfiConverterTypePrivateString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: EphemeralRoomEventType): ULong {
        return when(value) {
            is `EphemeralRoomEventType`.`Receipt` -> (
                4UL
            )
            is `EphemeralRoomEventType`.`Typing` -> (
                4UL
            )
            is `EphemeralRoomEventType`.`Custom` -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypePrivateString.allocationSize(value.`v1`)
            )
        }
    }

    override fun write(value: EphemeralRoomEventType, buf: ByteBuffer) {
        when(value) {
            is `EphemeralRoomEventType`.`Receipt` -> {
                buf.putInt(1)
                Unit
            }
            is `EphemeralRoomEventType`.`Typing` -> {
                buf.putInt(2)
                Unit
            }
            is `EphemeralRoomEventType`.`Custom` -> {
                buf.putInt(3)
                FfiConverterTypePrivateString.write(value.`v1`, buf)
                Unit
            }
        }
    }
}
