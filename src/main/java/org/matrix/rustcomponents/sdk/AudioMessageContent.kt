/*
 * Holds the parts of an audio message: file name, optional plain and formatted caption, media
 * source, and optional info, audio and voice details.
 */
package org.matrix.rustcomponents.sdk

data class AudioMessageContent (
    var `filename`: String,
    var `caption`: String?,
    var `formattedCaption`: FormattedBody?,
    var `source`: MediaSource,
    var `info`: AudioInfo?,
    var `audio`: UnstableAudioDetailsContent?,
    var `voice`: UnstableVoiceContent?
) : Disposable {
    override fun destroy() {
        // Passes all seven fields, nullable ones included, to Disposable.destroy in one call.
        Disposable.destroy(this.`filename`, this.`caption`, this.`formattedCaption`, this.`source`, this.`info`, this.`audio`, this.`voice`)
    }

    companion object
}
