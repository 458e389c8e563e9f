package org.matrix.rustcomponents.sdk

/**
 * The account's media preview settings; null where the account sets none.
 */
data class MediaPreviewConfig(
    var `mediaPreviews`: MediaPreviews?,
    var `inviteAvatars`: InviteAvatars?,
) {
    /**
     * Empty, so extension functions can be declared on MediaPreviewConfig.Companion.
     */
    companion object
}
