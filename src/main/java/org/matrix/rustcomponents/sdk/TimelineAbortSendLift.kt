/*
 * Turns the Byte from the i8 future into a Boolean through FfiConverterBoolean.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object TimelineAbortSendLift: Function1<Byte, Boolean> {
    override fun invoke(value: Byte): Boolean {
        return FfiConverterBoolean.lift(value)
    }
}
