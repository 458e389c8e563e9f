/*
 * A draft is a new message, a reply or an edit; the last two hold the ID of the event they refer
 * to.
 */
package org.matrix.rustcomponents.sdk

sealed class ComposerDraftType {
    object NewMessage : ComposerDraftType()

    data class Reply(
        val `eventId`: String
    ) : ComposerDraftType() {
        companion object
    }

    data class Edit(
        val `eventId`: String
    ) : ComposerDraftType() {
        companion object
    }

    companion object
}
