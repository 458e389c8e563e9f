/*
 * Converts the raw Byte from the i8 completion into a Boolean with FfiConverterBoolean.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object CanPushEncryptedEventToDeviceLift: Function1<Byte, Boolean> {
    override operator fun invoke(v: Byte) = FfiConverterBoolean.lift(v)
}
