/*
 * One message-like event of a room, with content kept as raw JSON and encryptionInfo null when
 * absent.
 */
package org.matrix.rustcomponents.sdk

import uniffi.ruma_events.MessageLikeEventType

data class RoomMessageLikeEvent (
    var `eventId`: String,
    var `sender`: String,
    var `eventType`: MessageLikeEventType,
    var `contentJson`: String,
    var `timestamp`: ULong,
    var `encryptionInfo`: EventEncryptionInfo?
) {
    companion object
}
