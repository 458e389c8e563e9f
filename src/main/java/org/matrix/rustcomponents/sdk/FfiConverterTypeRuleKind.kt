/*
 * Maps RuleKind to and from a tagged byte layout. Tags 1 through 5 stand for the five kinds that
 * carry no data, and tag 6 stands for Custom, which is followed by a string. read picks the
 * variant from the tag, allocationSize reports the size, and write emits the same tag, so the byte
 * stream round-trips.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRuleKind : FfiConverterRustBuffer<RuleKind> {
    /**
     * Any tag outside 1 to 6 throws, so a corrupt or out-of-step buffer fails here instead of
     * producing the wrong kind.
     */
    override fun read(buf: ByteBuffer): RuleKind = when (buf.getInt()) {
      1 -> RuleKind.Override
      2 -> RuleKind.Underride
      3 -> RuleKind.Sender
      4 -> RuleKind.Room
      5 -> RuleKind.Content
      6 -> RuleKind.Custom(
        FfiConverterString.read(buf),
        )
      else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * The five kinds without data cost only the 4-byte tag. Custom adds the encoded size of its
     * string, for example 4 plus the size FfiConverterString reports.
     */
    override fun allocationSize(value: RuleKind) = when(value) {
    is RuleKind.Override -> (
            4UL
        )
    is RuleKind.Underride -> (
            4UL
        )
    is RuleKind.Sender -> (
            4UL
        )
    is RuleKind.Room -> (
            4UL
        )
    is RuleKind.Content -> (
            4UL
        )
    is RuleKind.Custom -> (
            4UL + FfiConverterString.allocationSize(value.value)
        )
    }

        override fun write(value: RuleKind, buf: ByteBuffer) {
            when(value) {
                is RuleKind.Override -> {
                    buf.putInt(1)
                    Unit
                }
                is RuleKind.Underride -> {
                    buf.putInt(2)
                    Unit
                }
                is RuleKind.Sender -> {
                    buf.putInt(3)
                    Unit
                }
                is RuleKind.Room -> {
                    buf.putInt(4)
                    Unit
                }
                is RuleKind.Content -> {
                    buf.putInt(5)
                    Unit
                }
                is RuleKind.Custom -> {
                    buf.putInt(6)
                    FfiConverterString.write(value.value, buf)
                    Unit
                }
            }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
        }


}
