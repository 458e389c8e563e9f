/*
 * Sealed hierarchy with seven cases: four singletons and three data classes carrying data.
 */
package org.matrix.rustcomponents.sdk

sealed class JoinRule {
    object Public : JoinRule()

    object Knock : JoinRule()

    object Invite : JoinRule()

    /**
     * Restricted and KnockRestricted hold an AllowRule list and compare by it.
     */
    data class Restricted(val rules: List<AllowRule>) : JoinRule() {
        companion object
    }

    data class KnockRestricted(val rules: List<AllowRule>) : JoinRule() {
        companion object
    }

    data class Custom(val repr: String) : JoinRule() {
        companion object
    }

    object Private : JoinRule()

    companion object
}
