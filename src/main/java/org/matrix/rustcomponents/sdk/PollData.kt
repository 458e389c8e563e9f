/*
 * Poll definition: question, answer strings, a UByte maximum selection count and the poll kind.
 */
package org.matrix.rustcomponents.sdk

data class PollData (
    var `question`: String,
    var `answers`: List<String>,
    var `maxSelections`: UByte,
    var `pollKind`: PollKind
) {
    companion object
}
