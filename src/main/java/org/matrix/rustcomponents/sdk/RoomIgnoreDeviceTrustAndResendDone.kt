package org.matrix.rustcomponents.sdk

/**
 * Identity function on Unit: it returns the value it receives, as there is nothing to decode.
 */
internal object RoomIgnoreDeviceTrustAndResendDone : (Unit) -> Unit {
    override operator fun invoke(uniffiRustBuffer: Unit) = uniffiRustBuffer
}
