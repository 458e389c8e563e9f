/*
 * Turns the Byte from the i8 completion into a Boolean using FfiConverterBoolean.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object CanHomeserverPushEncryptedEventToDeviceLift: Function1<Byte, Boolean> {
    override operator fun invoke(v: Byte) = FfiConverterBoolean.lift(v)
}
