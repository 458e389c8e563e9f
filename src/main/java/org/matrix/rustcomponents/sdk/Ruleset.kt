/*
 * Five mutable rule lists: patterned content rules, conditional override and underride rules, and
 * simple room and sender rules.
 */
package org.matrix.rustcomponents.sdk

data class Ruleset (
    var content: List<PatternedPushRule>,
    var `override`: List<ConditionalPushRule>,
    var room: List<SimplePushRule>,
    var sender: List<SimplePushRule>,
    var underride: List<ConditionalPushRule>) {
    
    companion object
}
