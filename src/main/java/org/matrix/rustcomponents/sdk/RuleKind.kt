/*
 * Kinds of push rule: five fixed singleton objects, plus Custom carrying any other kind as a
 * string.
 */
package org.matrix.rustcomponents.sdk

sealed class RuleKind {
    object Override : RuleKind()

    object Underride : RuleKind()

    object Sender : RuleKind()

    object Room : RuleKind()

    object Content : RuleKind()

    data class Custom(val value: String) : RuleKind() {
        companion object
    }

    companion object
}
