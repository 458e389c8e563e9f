/*
 * One search hit: event ID, sender, ULong timestamp and message body.
 */
package org.matrix.rustcomponents.sdk

data class MessageSearchResult (
    var `eventId`: String,
    var `sender`: String,
    var `timestamp`: ULong,
    var `body`: String
) {
    companion object
}
