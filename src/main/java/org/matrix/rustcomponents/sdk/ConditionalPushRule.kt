/*
 * A push rule with its actions, default and enabled flags, rule ID and the conditions under which
 * it applies.
 */
package org.matrix.rustcomponents.sdk

data class ConditionalPushRule (
    var actions: List<Action>,
    var `default`: Boolean,
    var enabled: Boolean,
    var ruleId: String,
    var conditions: List<PushCondition>) {
    
    companion object
}
