/*
 * Each value goes to DehydratedDeviceEventListener.onEvent one at a time. Created, Uploaded and
 * RehydrationStarted carry only a device id, the two error cases carry only a string, and Deleted
 * and KeyCached carry nothing.
 */
package org.matrix.rustcomponents.sdk

/**
 * Lifecycle events of the dehydrated device of the account.
 */
sealed class DehydratedDeviceEvent {
    data class Created(val deviceId: String) : DehydratedDeviceEvent() { companion object }

    data class Uploaded(val deviceId: String) : DehydratedDeviceEvent() { companion object }

    object Deleted : DehydratedDeviceEvent()

    object KeyCached : DehydratedDeviceEvent()

    data class RehydrationStarted(val deviceId: String) : DehydratedDeviceEvent() { companion object }

    /**
     * Both counts are unsigned 64-bit; RehydrationCompleted repeats the same two counts together
     * with the device id.
     */
    data class RehydrationProgress(
        val roomKeysImported: ULong,
        val toDeviceEvents: ULong,
    ) : DehydratedDeviceEvent() { companion object }

    data class RehydrationCompleted(
        val deviceId: String,
        val roomKeysImported: ULong,
        val toDeviceEvents: ULong,
    ) : DehydratedDeviceEvent() { companion object }

    data class RehydrationError(val error: String) : DehydratedDeviceEvent() { companion object }

    data class RotationError(val error: String) : DehydratedDeviceEvent() { companion object }

    companion object
}
