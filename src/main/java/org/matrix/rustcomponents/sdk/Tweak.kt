/*
 * Sealed set of three variants: string Sound, boolean Highlight, name/value Custom; an exhaustive
 * when needs no else branch.
 */
package org.matrix.rustcomponents.sdk

sealed class Tweak {
    data class Sound(val value: String) : Tweak() {
        companion object
    }

    data class Highlight(val value: Boolean) : Tweak() {
        companion object
    }

    data class Custom(val name: String, val value: String) : Tweak() {
        companion object
    }

    companion object
}
