package org.matrix.rustcomponents.sdk

/**
 * Decodes a raw RustBuffer into a nullable RoomMember by delegating to
 * FfiConverterOptionalTypeRoomMember.lift.
 */
internal object RoomInviterLift : (RustBuffer.ByValue) -> RoomMember? {
    override operator fun invoke(uniffiRustBuffer: RustBuffer.ByValue): RoomMember? = FfiConverterOptionalTypeRoomMember.lift(uniffiRustBuffer)
}
