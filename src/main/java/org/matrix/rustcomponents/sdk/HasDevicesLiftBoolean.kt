/*
 * Turns the raw Byte result into a Kotlin Boolean through FfiConverterBoolean.lift.
 */
package org.matrix.rustcomponents.sdk


internal object HasDevicesLiftBoolean : Function1<Byte, kotlin.Boolean> {
    override fun invoke(b: Byte) = FfiConverterBoolean.lift(b)
}
