/*
 * Push rule with its actions, default and enabled flags, rule ID and match pattern.
 */
package org.matrix.rustcomponents.sdk

data class PatternedPushRule (
    var actions: List<Action>,
    var `default`: Boolean,
    var enabled: Boolean,
    var ruleId: String,
    var pattern: String) {
    
    companion object
}
