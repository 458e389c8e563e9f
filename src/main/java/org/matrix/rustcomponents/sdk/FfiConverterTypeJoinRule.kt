/*
 * Encodes JoinRule's seven variants as a 4-byte tag from 1 to 7, followed by any fields the
 * variant has. Restricted and KnockRestricted carry a sequence of allow rules, Custom carries a
 * string, and the other four carry nothing. read, allocationSize and write each switch over the
 * same tags, so adding a variant means adding it to all three with the same number.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeJoinRule: FfiConverterRustBuffer<JoinRule> {
    override fun read(buf: ByteBuffer): JoinRule {
        // Restricted and KnockRestricted use the same field converter, so only the tag, 4 versus
        // 5, distinguishes them.
        return when (buf.getInt()) {
            1 -> JoinRule.Public
            2 -> JoinRule.Knock
            3 -> JoinRule.Invite
            4 -> JoinRule.Restricted(
                FfiConverterSequenceTypeAllowRule.read(buf),
            )
            5 -> JoinRule.KnockRestricted(
                FfiConverterSequenceTypeAllowRule.read(buf),
            )
            6 -> JoinRule.Custom(
                FfiConverterString.read(buf),
            )
            7 -> JoinRule.Private
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // The 4-byte variant tag plus the size of each field.
    override fun allocationSize(value: JoinRule) = when (value) {
        is JoinRule.Public -> 4UL
        is JoinRule.Knock -> 4UL
        is JoinRule.Invite -> 4UL
        is JoinRule.Restricted -> (
            4UL
            + FfiConverterSequenceTypeAllowRule.allocationSize(value.`rules`)
        )
        is JoinRule.KnockRestricted -> (
            4UL
            + FfiConverterSequenceTypeAllowRule.allocationSize(value.`rules`)
        )
        is JoinRule.Custom -> (
            4UL
            + FfiConverterString.allocationSize(value.`repr`)
        )
        is JoinRule.Private -> 4UL
    }

    override fun write(value: JoinRule, buf: ByteBuffer) {
        // Each branch ends in Unit so that every arm has the same type.
        when (value) {
            is JoinRule.Public -> {
                buf.putInt(1)
                Unit
            }
            is JoinRule.Knock -> {
                buf.putInt(2)
                Unit
            }
            is JoinRule.Invite -> {
                buf.putInt(3)
                Unit
            }
            is JoinRule.Restricted -> {
                buf.putInt(4)
                FfiConverterSequenceTypeAllowRule.write(value.`rules`, buf)
                Unit
            }
            is JoinRule.KnockRestricted -> {
                buf.putInt(5)
                FfiConverterSequenceTypeAllowRule.write(value.`rules`, buf)
                Unit
            }
            is JoinRule.Custom -> {
                // Custom writes tag 6 and then its repr string, which matches the 4 plus string
                // size counted for it in allocationSize.
                buf.putInt(6)
                FfiConverterString.write(value.`repr`, buf)
                Unit
            }
            is JoinRule.Private -> {
                buf.putInt(7)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
