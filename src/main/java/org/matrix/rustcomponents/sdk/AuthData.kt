package org.matrix.rustcomponents.sdk

/**
 * Authentication for a request the server guards with user-interactive auth.
 */
sealed class AuthData {
    /**
     * OAuth carries only a session string; Password carries identifier, password and session.
     */
    data class Password(val `passwordDetails`: AuthDataPasswordDetails) : AuthData()

    data class OAuth(val `session`: String) : AuthData()

    companion object
}
