/*
 * Converts GlobalAccountDataEventType values to and from a ByteBuffer by writing a 4-byte Int tag
 * from 1 to 13. For the two variants that carry data, the v1 field comes straight after the tag.
 * read maps tags back to variants, write emits them, and allocationSize returns the byte count
 * write produces, so all three must keep the same tag numbers and field converters.
 * SecretStorageKey (tag 8) uses FfiConverterString, while Custom (tag 13) uses
 * FfiConverterTypePrivateString.
 */
package uniffi.ruma_events

import java.nio.ByteBuffer

public object FfiConverterTypeGlobalAccountDataEventType: FfiConverterRustBuffer<`GlobalAccountDataEventType`> {
    override fun read(buf: ByteBuffer): GlobalAccountDataEventType {
        // The tag is consumed before dispatch, so a variant's field is read from the position
        // right after it; tags outside 1 to 13 throw RuntimeException.
        return  when(buf.getInt()) {
            1 -> `GlobalAccountDataEventType`.`Direct`
            2 -> `GlobalAccountDataEventType`.`IdentityServer`
            3 -> `GlobalAccountDataEventType`.`InvitePermissionConfig`
            4 -> `GlobalAccountDataEventType`.`IgnoredUserList`
            5 -> `GlobalAccountDataEventType`.`ImagePackRooms`
            6 -> `GlobalAccountDataEventType`.`PushRules`
            7 -> `GlobalAccountDataEventType`.`SecretStorageDefaultKey`
            8 -> `GlobalAccountDataEventType`.`SecretStorageKey`(
                FfiConverterString.read(buf),
                )
            // Tags 9 to 12 have no fields, like 1 to 7, so read consumes only the tag for them and
            // the next value starts at the following byte.
            9 -> `GlobalAccountDataEventType`.`MediaPreviewConfig`
            10 -> `GlobalAccountDataEventType`.`UnstableMediaPreviewConfig`
            11 -> `GlobalAccountDataEventType`.`RecentEmoji`
            12 -> `GlobalAccountDataEventType`.`KeyBackup`
            13 -> `GlobalAccountDataEventType`.`Custom`(
                FfiConverterTypePrivateString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Worked example: IdentityServer needs 4 bytes, while SecretStorageKey needs 4 plus
     * FfiConverterString's size for v1, so its result grows with the key string.
     */
    override fun allocationSize(value: GlobalAccountDataEventType): ULong {
        return when(value) {
            is `GlobalAccountDataEventType`.`Direct` -> (
                4UL
            )
            is `GlobalAccountDataEventType`.`IdentityServer` -> (
                4UL
            )
            is `GlobalAccountDataEventType`.`InvitePermissionConfig` -> (
                4UL
            )
            is `GlobalAccountDataEventType`.`IgnoredUserList` -> (
                4UL
            )
            is `GlobalAccountDataEventType`.`ImagePackRooms` -> (
                4UL
            )
            is `GlobalAccountDataEventType`.`PushRules` -> (
                4UL
            )
            is `GlobalAccountDataEventType`.`SecretStorageDefaultKey` -> (
                4UL
            )
            is `GlobalAccountDataEventType`.`SecretStorageKey` -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`v1`)
            )
            is `GlobalAccountDataEventType`.`MediaPreviewConfig` -> (
                4UL
            )
            is `GlobalAccountDataEventType`.`UnstableMediaPreviewConfig` -> (
                4UL
            )
            is `GlobalAccountDataEventType`.`RecentEmoji` -> (
                4UL
            )
            is `GlobalAccountDataEventType`.`KeyBackup` -> (
                4UL
            )
            is `GlobalAccountDataEventType`.`Custom` -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypePrivateString.allocationSize(value.`v1`)
            )
        }
    }

    /**
     * Each branch writes the tag first and then any field, in the order read expects; if the
     * buffer has less than allocationSize(value) bytes remaining, ByteBuffer.putInt or the field
     * converter fails.
     */
    override fun write(value: GlobalAccountDataEventType, buf: ByteBuffer) {
        when(value) {
            is `GlobalAccountDataEventType`.`Direct` -> {
                buf.putInt(1)
                Unit
            }
            is `GlobalAccountDataEventType`.`IdentityServer` -> {
                buf.putInt(2)
                Unit
            }
            is `GlobalAccountDataEventType`.`InvitePermissionConfig` -> {
                buf.putInt(3)
                Unit
            }
            is `GlobalAccountDataEventType`.`IgnoredUserList` -> {
                buf.putInt(4)
                Unit
            }
            is `GlobalAccountDataEventType`.`ImagePackRooms` -> {
                buf.putInt(5)
                Unit
            }
            is `GlobalAccountDataEventType`.`PushRules` -> {
                buf.putInt(6)
                Unit
            }
            is `GlobalAccountDataEventType`.`SecretStorageDefaultKey` -> {
                buf.putInt(7)
                Unit
            }
            is `GlobalAccountDataEventType`.`SecretStorageKey` -> {
                buf.putInt(8)
                // The field goes through the same converter used for tag 8 in read and
                // allocationSize; changing the converter here alone would misalign every value
                // that follows in the buffer.
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is `GlobalAccountDataEventType`.`MediaPreviewConfig` -> {
                buf.putInt(9)
                Unit
            }
            is `GlobalAccountDataEventType`.`UnstableMediaPreviewConfig` -> {
                buf.putInt(10)
                Unit
            }
            is `GlobalAccountDataEventType`.`RecentEmoji` -> {
                buf.putInt(11)
                Unit
            }
            is `GlobalAccountDataEventType`.`KeyBackup` -> {
                buf.putInt(12)
                Unit
            }
            is `GlobalAccountDataEventType`.`Custom` -> {
                buf.putInt(13)
                // Custom's field forms the last bytes of this value, and nothing else is written
                // after it.
                FfiConverterTypePrivateString.write(value.`v1`, buf)
                Unit
            }
        }
    }
}
