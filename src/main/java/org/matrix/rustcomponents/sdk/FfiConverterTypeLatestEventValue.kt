/*
 * Converts a LatestEventValue to and from a byte buffer shared with native code. It has four
 * variants. Each encoding is a 4-byte Int tag (1 None, 2 Remote, 3 RemoteInvite, 4 Local) followed
 * by that variant's fields, and each field goes through its own converter. read, write and
 * allocationSize must agree on tag numbers and field order, because read has no field names to go
 * by and simply consumes bytes in sequence. allocationSize reports the byte count that write will
 * produce for the same value, so a buffer can be sized before it is filled.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_ui.FfiConverterTypeLatestEventValueLocalState

public object FfiConverterTypeLatestEventValue : FfiConverterRustBuffer<LatestEventValue> {
    override fun read(buf: ByteBuffer): LatestEventValue {
        // The tag is consumed first, so buf must be positioned at the start of an encoded value.
        // After a branch returns, buf sits just past that value's last field, ready for whatever
        // follows. A tag outside 1 to 4 throws a RuntimeException instead of guessing a variant.
        return when(buf.int) {
            // Type: None
            1 -> LatestEventValue.None
      // Type: Remote
      2 -> LatestEventValue.Remote(
          FfiConverterULong.read(buf),
          FfiConverterString.read(buf),
          FfiConverterBoolean.read(buf),
          FfiConverterTypeProfileDetails.read(buf),
          FfiConverterTypeTimelineItemContent.read(buf),
          )
      // Type: RemoteInvite
      3 -> LatestEventValue.RemoteInvite(
          FfiConverterULong.read(buf),
          FfiConverterOptionalString.read(buf),
          FfiConverterTypeProfileDetails.read(buf),
          )
      // Type: Local
      4 -> LatestEventValue.Local(
          FfiConverterULong.read(buf),
          FfiConverterString.read(buf),
          FfiConverterTypeProfileDetails.read(buf),
          FfiConverterTypeTimelineItemContent.read(buf),
          FfiConverterTypeLatestEventValueLocalState.read(buf),
          )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: LatestEventValue): ULong {
        // Sizes are summed field by field, so strings and content make the total depend on the
        // value. For example, None needs only the 4-byte tag, while Remote needs 4 plus the sizes
        // of timestamp, sender, isOwn, profile and content.
        return when(value) {
           is LatestEventValue.None -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                )
           }
           is LatestEventValue.Remote -> {
               // Add the size for the Int that specifies the variant plus the size needed for all fields
               (
                    4UL
                    + FfiConverterULong.allocationSize(value.`timestamp`)
                    + FfiConverterString.allocationSize(value.`sender`)
                    + FfiConverterBoolean.allocationSize(value.`isOwn`)
                    + FfiConverterTypeProfileDetails.allocationSize(value.`profile`)
                    + FfiConverterTypeTimelineItemContent.allocationSize(value.`content`)
               )
           }
           is LatestEventValue.RemoteInvite -> {
               // Add the size for the Int that specifies the variant plus the size needed for all fields
               (
                    4UL
                    + FfiConverterULong.allocationSize(value.`timestamp`)
                    + FfiConverterOptionalString.allocationSize(value.`inviter`)
                    + FfiConverterTypeProfileDetails.allocationSize(value.`inviterProfile`)
               )
           }
           is LatestEventValue.Local -> {
               // Add the size for the Int that specifies the variant plus the size needed for all fields
               (
                    4UL
                    + FfiConverterULong.allocationSize(value.`timestamp`)
                    + FfiConverterString.allocationSize(value.`sender`)
                    + FfiConverterTypeProfileDetails.allocationSize(value.`profile`)
                    + FfiConverterTypeTimelineItemContent.allocationSize(value.`content`)
                    + FfiConverterTypeLatestEventValueLocalState.allocationSize(value.`state`)
               )
           }
        }
    }

    override fun write(value: LatestEventValue, buf: ByteBuffer) {
        when(value) {
            is LatestEventValue.None -> {
              buf.putInt(1)
              // Unit gives each branch the same result; the when is used only for its side effects
              // on buf.
              Unit
            }
            is LatestEventValue.Remote -> {
              // Remote writes isOwn between sender and profile. Local has no such flag and instead
              // appends its state after content, so the two layouts differ even though their
              // leading fields match.
              buf.putInt(2)
              FfiConverterULong.write(value.`timestamp`, buf)
              FfiConverterString.write(value.`sender`, buf)
              FfiConverterBoolean.write(value.`isOwn`, buf)
              FfiConverterTypeProfileDetails.write(value.`profile`, buf)
              FfiConverterTypeTimelineItemContent.write(value.`content`, buf)
              Unit
            }
            is LatestEventValue.RemoteInvite -> {
              buf.putInt(3)
              FfiConverterULong.write(value.`timestamp`, buf)
              // inviter goes through the optional-string converter, unlike sender in the other
              // variants.
              FfiConverterOptionalString.write(value.`inviter`, buf)
              FfiConverterTypeProfileDetails.write(value.`inviterProfile`, buf)
              Unit
            }
            is LatestEventValue.Local -> {
              buf.putInt(4)
              FfiConverterULong.write(value.`timestamp`, buf)
              FfiConverterString.write(value.`sender`, buf)
              FfiConverterTypeProfileDetails.write(value.`profile`, buf)
              FfiConverterTypeTimelineItemContent.write(value.`content`, buf)
              FfiConverterTypeLatestEventValueLocalState.write(value.`state`, buf)
              Unit
            }
        }
    }
}
