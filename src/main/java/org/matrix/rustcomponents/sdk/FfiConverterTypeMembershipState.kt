/*
 * Serializes MembershipState as a 4-byte tag from 1 to 6. Five plain variants are just the tag,
 * and Custom writes its string straight after its tag. read, write and allocationSize each branch
 * over the same variant list, so the tag numbers must stay matched across all three.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeMembershipState : FfiConverterRustBuffer<MembershipState> {
    override fun read(buf: ByteBuffer): MembershipState =
        when (buf.getInt()) {
            1 -> {
                MembershipState.Ban
            }
            2 -> {
                MembershipState.Invite
            }
            3 -> {
                MembershipState.Join
            }
            4 -> {
                MembershipState.Knock
            }
            5 -> {
                MembershipState.Leave
            }
            6 -> {
                // Custom is the only tag that consumes bytes beyond the tag; its string is read
                // immediately after it.
                MembershipState.Custom(
                    FfiConverterString.read(buf),
                )
            }
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Plain variants need only the 4-byte tag; Custom adds the encoded size of its string.
     */
    override fun allocationSize(value: MembershipState) =
        when (value) {
            is MembershipState.Ban -> 4UL
            is MembershipState.Invite -> 4UL
            is MembershipState.Join -> 4UL
            is MembershipState.Knock -> 4UL
            is MembershipState.Leave -> 4UL
            is MembershipState.Custom -> (
                4UL + FfiConverterString.allocationSize(value.value)
            )
        }

    override fun write(value: MembershipState, buf: ByteBuffer) {
        when (value) {
            is MembershipState.Ban -> {
                buf.putInt(1)
                Unit
            }
            is MembershipState.Invite -> {
                buf.putInt(2)
                Unit
            }
            is MembershipState.Join -> {
                buf.putInt(3)
                Unit
            }
            is MembershipState.Knock -> {
                buf.putInt(4)
                Unit
            }
            is MembershipState.Leave -> {
                buf.putInt(5)
                Unit
            }
            is MembershipState.Custom -> {
                // Tag first, then string, in the order read expects.
                buf.putInt(6)
                FfiConverterString.write(value.value, buf)
                Unit
            }
        }
    }
}
