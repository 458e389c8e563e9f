package org.matrix.rustcomponents.sdk

/**
 * Returns the Unit it is given unchanged, since a void result carries nothing to decode.
 */
internal object RoomInviteUserByIdDone : (Unit) -> Unit {
    override operator fun invoke(uniffiRustBuffer: Unit) = uniffiRustBuffer
}
