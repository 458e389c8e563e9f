/*
 * Pairs a message body string with the MessageFormat it is written in.
 */
package org.matrix.rustcomponents.sdk

data class FormattedBody (
    var `format`: MessageFormat,
    var `body`: String
) {
    companion object
}
