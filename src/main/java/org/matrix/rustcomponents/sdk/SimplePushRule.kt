/*
 * A push rule with its actions, default and enabled flags, and its id.
 */
package org.matrix.rustcomponents.sdk

data class SimplePushRule (
    var actions: List<Action>,
    var `default`: Boolean,
    var enabled: Boolean,
    var ruleId: String) {
    
    companion object
}
