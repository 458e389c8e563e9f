/*
 * A power level that is either Infinite or a Long Value.
 */
package org.matrix.rustcomponents.sdk

sealed class PowerLevel {
    object Infinite : PowerLevel()

    data class Value(val value: Long) : PowerLevel() {
        companion object
    }

    companion object
}
