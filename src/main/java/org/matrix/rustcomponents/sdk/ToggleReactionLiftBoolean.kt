/*
 * Turns the raw Byte result into a Kotlin Boolean through FfiConverterBoolean.lift.
 */
package org.matrix.rustcomponents.sdk

internal object ToggleReactionLiftBoolean: (Byte) -> Boolean {
    override fun invoke(v: Byte): Boolean {
        return FfiConverterBoolean.lift(v)
    }
}
