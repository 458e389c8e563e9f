package org.matrix.rustcomponents.sdk

/**
 * Decodes a raw RustBuffer into a list of RoomHero values by delegating to
 * FfiConverterSequenceTypeRoomHero.lift.
 */
internal object RoomHeroesLift : (RustBuffer.ByValue) -> List<RoomHero> {
    override operator fun invoke(uniffiRustBuffer: RustBuffer.ByValue): List<RoomHero> = FfiConverterSequenceTypeRoomHero.lift(uniffiRustBuffer)
}
