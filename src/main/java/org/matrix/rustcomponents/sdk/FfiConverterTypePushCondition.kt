/*
 * Encodes PushCondition as a 4-byte tag followed by the variant's fields. EventMatch (1) carries a
 * key and a pattern, ContainsDisplayName (2) carries nothing, RoomMemberCount (3) carries a
 * comparison operator and a count, and SenderNotificationPermission (4) carries a key. read
 * switches on the tag to rebuild the variant and write mirrors it, so the tag numbers and field
 * order in both must match.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePushCondition: FfiConverterRustBuffer<PushCondition> {
    override fun read(buf: ByteBuffer): PushCondition {
        return when (buf.getInt()) {
            // EventMatch reads the key string before the pattern string; both use the same
            // converter, so reordering them would swap the values without any error.
            1 -> PushCondition.EventMatch(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
            )
            2 -> PushCondition.ContainsDisplayName
            // The comparison operator, stored in the prefix field, comes before the count.
            3 -> PushCondition.RoomMemberCount(
                FfiConverterTypeComparisonOperator.read(buf),
                FfiConverterULong.read(buf),
            )
            4 -> PushCondition.SenderNotificationPermission(
                FfiConverterString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // The 4-byte variant tag plus the size of each field.
    override fun allocationSize(value: PushCondition) = when (value) {
        is PushCondition.EventMatch -> (
            4UL
            + FfiConverterString.allocationSize(value.`key`)
            + FfiConverterString.allocationSize(value.`pattern`)
        )
        is PushCondition.ContainsDisplayName -> 4UL
        is PushCondition.RoomMemberCount -> (
            4UL
            + FfiConverterTypeComparisonOperator.allocationSize(value.`prefix`)
            + FfiConverterULong.allocationSize(value.`count`)
        )
        is PushCondition.SenderNotificationPermission -> (
            4UL
            + FfiConverterString.allocationSize(value.`key`)
        )
    }

    /**
     * Each branch ends in Unit so that all branches have the same type in the exhaustive when.
     */
    override fun write(value: PushCondition, buf: ByteBuffer) {
        when (value) {
            is PushCondition.EventMatch -> {
                buf.putInt(1)
                FfiConverterString.write(value.`key`, buf)
                FfiConverterString.write(value.`pattern`, buf)
                Unit
            }
            is PushCondition.ContainsDisplayName -> {
                buf.putInt(2)
                Unit
            }
            is PushCondition.RoomMemberCount -> {
                buf.putInt(3)
                FfiConverterTypeComparisonOperator.write(value.`prefix`, buf)
                FfiConverterULong.write(value.`count`, buf)
                Unit
            }
            is PushCondition.SenderNotificationPermission -> {
                buf.putInt(4)
                FfiConverterString.write(value.`key`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
