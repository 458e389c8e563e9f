/*
 * Converts the native Byte result into a Kotlin Boolean through FfiConverterBoolean.
 */
package org.matrix.rustcomponents.sdk

/**
 * @suppress
 */
public object RehydrateDehydratedDeviceLift: Function1<Byte,Boolean> {
    override fun invoke(it: Byte) = FfiConverterBoolean.lift(it)
}
