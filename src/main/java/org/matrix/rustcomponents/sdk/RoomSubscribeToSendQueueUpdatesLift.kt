/*
 * Turns the completed future's raw Long into a TaskHandle via FfiConverterTypeTaskHandle.
 */
package org.matrix.rustcomponents.sdk

internal object RoomSubscribeToSendQueueUpdatesLift : (Long) -> TaskHandle {
    override fun invoke(value: Long) =
            FfiConverterTypeTaskHandle.lift(value)
}
