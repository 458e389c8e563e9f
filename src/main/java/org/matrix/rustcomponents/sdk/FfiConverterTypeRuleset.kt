/*
 * Reads and writes a Ruleset as five push-rule sequences laid end to end, in this order: content,
 * override, room, sender, underride. No tag or length is added around the whole record. Each
 * sequence converter handles its own encoding, and allocationSize is the sum of their sizes.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeRuleset: FfiConverterRustBuffer<Ruleset> {
    override fun read(buf: ByteBuffer): Ruleset {
        // Constructor arguments are read by position, so this order must match write's. Room and
        // sender share a converter, so swapping them would not fail but would exchange the two
        // lists.
        return Ruleset(
            FfiConverterSequenceTypePatternedPushRule.read(buf),
            FfiConverterSequenceTypeConditionalPushRule.read(buf),
            FfiConverterSequenceTypeSimplePushRule.read(buf),
            FfiConverterSequenceTypeSimplePushRule.read(buf),
            FfiConverterSequenceTypeConditionalPushRule.read(buf),
        )
    }

    override fun allocationSize(value: Ruleset) = (
            FfiConverterSequenceTypePatternedPushRule.allocationSize(value.`content`) +
            FfiConverterSequenceTypeConditionalPushRule.allocationSize(value.`override`) +
            FfiConverterSequenceTypeSimplePushRule.allocationSize(value.`room`) +
            FfiConverterSequenceTypeSimplePushRule.allocationSize(value.`sender`) +
            FfiConverterSequenceTypeConditionalPushRule.allocationSize(value.`underride`)
    )

    override fun write(value: Ruleset, buf: ByteBuffer) {
            FfiConverterSequenceTypePatternedPushRule.write(value.`content`, buf)
            FfiConverterSequenceTypeConditionalPushRule.write(value.`override`, buf)
            FfiConverterSequenceTypeSimplePushRule.write(value.`room`, buf)
            FfiConverterSequenceTypeSimplePushRule.write(value.`sender`, buf)
            FfiConverterSequenceTypeConditionalPushRule.write(value.`underride`, buf)
    }
}
