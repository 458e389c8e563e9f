/*
 * Converts SimplePushRule to and from a buffer as its action list, two booleans and rule id,
 * concatenated in that order with no tag. allocationSize adds the four field sizes for the buffer
 * that write fills.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSimplePushRule: FfiConverterRustBuffer<SimplePushRule> {
    override fun read(buf: ByteBuffer): SimplePushRule {
        // The two booleans are positional, so the read order must match write: default first, then
        // enabled.
        return SimplePushRule(
            FfiConverterSequenceTypeAction.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: SimplePushRule) = (
        FfiConverterSequenceTypeAction.allocationSize(value.actions)
        + FfiConverterBoolean.allocationSize(value.`default`)
        + FfiConverterBoolean.allocationSize(value.enabled)
        + FfiConverterString.allocationSize(value.ruleId)
    )

    override fun write(value: SimplePushRule, buf: ByteBuffer) {
        FfiConverterSequenceTypeAction.write(value.actions, buf)
        FfiConverterBoolean.write(value.`default`, buf)
        FfiConverterBoolean.write(value.enabled, buf)
        FfiConverterString.write(value.ruleId, buf)
    }
}
