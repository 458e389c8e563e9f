/*
 * A userId with optional display name, avatar URL, UserStatus and UserCall.
 */
package org.matrix.rustcomponents.sdk

data class UserProfile(
    var `userId`: String,
    var `displayName`: String?,
    var `avatarUrl`: String?,
    var `status`: UserStatus?,
    var `call`: UserCall?,
) {
    companion object
}
