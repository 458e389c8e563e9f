package org.matrix.rustcomponents.sdk

/**
 * Turns the raw byte from the i8 future into a Kotlin Boolean.
 */
internal object PublishRoomAliasLift : Function1<Byte, kotlin.Boolean> {
    override fun invoke(value: Byte) = FfiConverterBoolean.lift(value)
}
