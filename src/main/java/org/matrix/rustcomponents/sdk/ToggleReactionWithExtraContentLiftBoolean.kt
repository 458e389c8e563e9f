/*
 * Turns the raw Byte result into a Kotlin Boolean by delegating to FfiConverterBoolean.lift.
 */
package org.matrix.rustcomponents.sdk

internal object ToggleReactionWithExtraContentLiftBoolean: (Byte) -> Boolean {
    override fun invoke(v: Byte): Boolean {
        return FfiConverterBoolean.lift(v)
    }
}
