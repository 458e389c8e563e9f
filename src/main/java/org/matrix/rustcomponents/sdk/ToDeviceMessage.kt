/*
 * Mutable record of three strings plus optional EventEncryptionInfo.
 */
package org.matrix.rustcomponents.sdk

data class ToDeviceMessage(
    var `eventType`: String,
    var `senderId`: String,
    var `content`: String,
    var `encryptionInfo`: EventEncryptionInfo?,
) {
    companion object
}
