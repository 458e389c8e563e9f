/*
 * A sticky event: key, event id, expiry in milliseconds, raw JSON and optional encryption info.
 */
package org.matrix.rustcomponents.sdk

data class StickyEvent (
    var `key`: StickyKey,
    var `eventId`: String,
    var `expiresAtMs`: ULong,
    var `eventJson`: String,
    var `encryptionInfo`: EventEncryptionInfo?
) {
    companion object
}
