/*
 * Converts a PatternedPushRule to and from a byte buffer as its action sequence, two booleans
 * (default, then enabled) and two strings (ruleId, then pattern), each through its own converter.
 * read passes the values positionally to the constructor, so swapping the two booleans or the two
 * strings in write would still compile yet exchange their meanings.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePatternedPushRule: FfiConverterRustBuffer<PatternedPushRule> {
    override fun read(buf: ByteBuffer): PatternedPushRule {
        // Order matches write: actions, default, enabled, ruleId, pattern.
        return PatternedPushRule(
            FfiConverterSequenceTypeAction.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    /**
     * The action sequence and the strings vary in length, so the size is worked out for each
     * value.
     */
    override fun allocationSize(value: PatternedPushRule) = (
            FfiConverterSequenceTypeAction.allocationSize(value.`actions`) +
            FfiConverterBoolean.allocationSize(value.`default`) +
            FfiConverterBoolean.allocationSize(value.`enabled`) +
            FfiConverterString.allocationSize(value.`ruleId`) +
            FfiConverterString.allocationSize(value.`pattern`)
    )

    override fun write(value: PatternedPushRule, buf: ByteBuffer) {
        FfiConverterSequenceTypeAction.write(value.`actions`, buf)
        FfiConverterBoolean.write(value.`default`, buf)
        FfiConverterBoolean.write(value.`enabled`, buf)
        FfiConverterString.write(value.`ruleId`, buf)
        FfiConverterString.write(value.`pattern`, buf)
    }
}
