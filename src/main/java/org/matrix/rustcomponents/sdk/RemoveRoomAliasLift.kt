package org.matrix.rustcomponents.sdk

/**
 * Converts the raw byte from the i8 future into a Kotlin Boolean.
 */
internal object RemoveRoomAliasLift : Function1<Byte, kotlin.Boolean> {
    override fun invoke(value: Byte) = FfiConverterBoolean.lift(value)
}
