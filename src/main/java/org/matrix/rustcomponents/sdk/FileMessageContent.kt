/*
 * Holds a file message's name, captions, media source and info, and destroy passes all five fields
 * to Disposable.destroy together.
 */
package org.matrix.rustcomponents.sdk

data class FileMessageContent (
    var `filename`: String,
    var `caption`: String?,
    var `formattedCaption`: FormattedBody?,
    var `source`: MediaSource,
    var `info`: FileInfo?
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.`filename`, this.`caption`, this.`formattedCaption`, this.`source`, this.`info`)
    }

    companion object
}
