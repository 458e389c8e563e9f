package org.matrix.rustcomponents.sdk

/**
 * A sender's profile as far as it is loaded; only Ready carries a name and avatar.
 */
sealed class ProfileDetails {
    object Unavailable : ProfileDetails()

    object Pending : ProfileDetails()

    /**
     * displayNameAmbiguous is always set, even when displayName is null.
     */
    data class Ready(val `displayName`: String?, val `displayNameAmbiguous`: Boolean, val `avatarUrl`: String?) : ProfileDetails()

    /**
     * Carries the failure only as message text, not as an exception.
     */
    data class Error(val `message`: String) : ProfileDetails()

    companion object
}
