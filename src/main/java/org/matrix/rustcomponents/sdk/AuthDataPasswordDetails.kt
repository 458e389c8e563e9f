/*
 * Holds the identifier, password and session that AuthData.Password carries.
 */
package org.matrix.rustcomponents.sdk

data class AuthDataPasswordDetails(
    var `identifier`: String,
    var `password`: String,
    var `session`: String,
) {
    companion object
}
