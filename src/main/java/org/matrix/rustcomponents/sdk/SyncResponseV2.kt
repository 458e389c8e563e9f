package org.matrix.rustcomponents.sdk

/**
 * One /sync v2 response: the batch token to continue from and the to-device messages received.
 */
data class SyncResponseV2(
    var `nextBatch`: String,
    var `toDevice`: List<ToDeviceMessage>,
) {
    /**
     * Empty companion, kept so that extension functions can be attached to
     * SyncResponseV2.Companion.
     */
    companion object
}
