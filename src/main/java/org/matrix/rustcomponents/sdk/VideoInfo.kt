/*
 * Optional metadata for a video: duration, dimensions, mimetype, size, thumbnail and blurhash.
 */
package org.matrix.rustcomponents.sdk

data class VideoInfo (
    var `duration`: java.time.Duration?,
    var `height`: ULong?,
    var `width`: ULong?,
    var `mimetype`: String?,
    var `size`: ULong?,
    var `thumbnailInfo`: ThumbnailInfo?,
    var `thumbnailSource`: MediaSource?,
    var `blurhash`: String?
) : Disposable {
    override fun destroy() {
        // Passes all eight fields, nulls included, to Disposable.destroy in one call.
        Disposable.destroy(this.`duration`, this.`height`, this.`width`, this.`mimetype`, this.`size`, this.`thumbnailInfo`, this.`thumbnailSource`, this.`blurhash`)
    }

    companion object
}
