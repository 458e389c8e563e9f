package org.matrix.rustcomponents.sdk

// What a push rule does when it matches.
sealed class Action {
    object Notify : Action()

    data class SetTweak(val value: Tweak) : Action() {
        companion object
    }

    companion object
}
