package org.matrix.rustcomponents.sdk

/**
 * The credentials of a signed-in session, as saved by the app and handed back on restore.
 */
data class Session(
    var `accessToken`: String,
    var `refreshToken`: String?,
    var `userId`: String,
    var `deviceId`: String,
    var `homeserverUrl`: String,
    var `oauthData`: String?,
    var `slidingSyncVersion`: SlidingSyncVersion,
) {
    /**
     * An empty companion still lets extension functions be declared on Session.Companion.
     */
    companion object
}
