/*
 * A video message: filename, optional captions, the media source and optional VideoInfo.
 */
package org.matrix.rustcomponents.sdk

data class VideoMessageContent (
    var `filename`: String,
    var `caption`: String?,
    var `formattedCaption`: FormattedBody?,
    var `source`: MediaSource,
    var `info`: VideoInfo?
) : Disposable {
    override fun destroy() {
        // All five fields go to Disposable.destroy, including info, which is a Disposable
        // VideoInfo.
        Disposable.destroy(this.`filename`, this.`caption`, this.`formattedCaption`, this.`source`, this.`info`)
    }

    companion object
}
