/*
 * Holds a client ID plus an optional language tag and theme, all mutable.
 */
package org.matrix.rustcomponents.sdk

data class ClientProperties(
    var `clientId`: String,
    var `languageTag`: String?,
    var `theme`: String?,
) {
    companion object
}
