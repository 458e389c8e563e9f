package org.matrix.rustcomponents.sdk

/**
 * Converts the raw Byte result to a Boolean by delegating to FfiConverterBoolean.lift.
 */
internal object RoomIsEncryptedLift : (Byte) -> Boolean {
    override operator fun invoke(uniffiRustBuffer: Byte): Boolean = FfiConverterBoolean.lift(uniffiRustBuffer)
}
