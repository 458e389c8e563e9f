/*
 * Serializes ConditionalPushRule by running the converters for actions, the default and enabled
 * flags, the rule id and the conditions in turn. read, write and allocationSize share this order.
 * Swapping two fields in one method but not the others would make read give bytes to the wrong
 * field; for example, default and enabled would trade places.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeConditionalPushRule: FfiConverterRustBuffer<ConditionalPushRule> {
    override fun read(buf: ByteBuffer): ConditionalPushRule {
        return ConditionalPushRule(
            actions = FfiConverterSequenceTypeAction.read(buf),
            default = FfiConverterBoolean.read(buf),
            enabled = FfiConverterBoolean.read(buf),
            ruleId = FfiConverterString.read(buf),
            conditions = FfiConverterSequenceTypePushCondition.read(buf),
        )
    }

    /**
     * The total is the sum of all five field sizes, with no header added.
     */
    override fun allocationSize(value: ConditionalPushRule): ULong = (
        FfiConverterSequenceTypeAction.allocationSize(value.actions)
        + FfiConverterBoolean.allocationSize(value.default)
        + FfiConverterBoolean.allocationSize(value.enabled)
        + FfiConverterString.allocationSize(value.ruleId)
        + FfiConverterSequenceTypePushCondition.allocationSize(value.conditions)
    )

    override fun write(value: ConditionalPushRule, buf: ByteBuffer) {
        FfiConverterSequenceTypeAction.write(value.actions, buf)
        FfiConverterBoolean.write(value.default, buf)
        FfiConverterBoolean.write(value.enabled, buf)
        FfiConverterString.write(value.ruleId, buf)
        FfiConverterSequenceTypePushCondition.write(value.conditions, buf)
    }
}
