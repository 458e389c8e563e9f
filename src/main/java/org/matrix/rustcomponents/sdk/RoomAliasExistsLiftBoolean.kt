/*
 * Converts the future's raw byte result to a Boolean via FfiConverterBoolean.
 */
package org.matrix.rustcomponents.sdk

internal object RoomAliasExistsLiftBoolean : (Byte) -> Boolean {
    override fun invoke(value: Byte) = FfiConverterBoolean.lift(value)
}
