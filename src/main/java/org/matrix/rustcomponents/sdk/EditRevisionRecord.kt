/*
 * Holds an event id, an unsigned timestamp and a body string for one revision.
 */
package org.matrix.rustcomponents.sdk

data class EditRevisionRecord (
    var `eventId`: String,
    var `timestamp`: ULong,
    var `body`: String
) {
    companion object
}
