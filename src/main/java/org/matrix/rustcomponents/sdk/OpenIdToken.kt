/*
 * OpenID token with its type, server name and lifetime in seconds.
 */
package org.matrix.rustcomponents.sdk

data class OpenIdToken(
    var `accessToken`: String,
    var `tokenType`: String,
    var `matrixServerName`: String,
    var `expiresInSeconds`: ULong,
) {
    companion object
}
