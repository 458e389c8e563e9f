/*
 * One of four media kinds, each pairing its info record with an upload source; images and videos
 * add an optional thumbnail source, and destroy hands these fields to Disposable.destroy.
 */
package org.matrix.rustcomponents.sdk

sealed class DraftAttachment: Disposable {
    data class Audio(
        val `audioInfo`: AudioInfo,
        val `source`: UploadSource
    ) : DraftAttachment() {
        companion object
    }

    data class File(
        val `fileInfo`: FileInfo,
        val `source`: UploadSource
    ) : DraftAttachment() {
        companion object
    }

    data class Image(
        val `imageInfo`: ImageInfo,
        val `source`: UploadSource,
        val `thumbnailSource`: UploadSource?
    ) : DraftAttachment() {
        companion object
    }

    data class Video(
        val `videoInfo`: VideoInfo,
        val `source`: UploadSource,
        val `thumbnailSource`: UploadSource?
    ) : DraftAttachment() {
        companion object
    }

    /**
     * A null thumbnailSource matches no branch of Disposable.destroy and is skipped, so an Image
     * without a thumbnail passes on only its info and source.
     */
    override fun destroy() {
        when (this) {
            is Audio -> Disposable.destroy(this.`audioInfo`, this.`source`)
            is File -> Disposable.destroy(this.`fileInfo`, this.`source`)
            is Image -> Disposable.destroy(this.`imageInfo`, this.`source`, this.`thumbnailSource`)
            is Video -> Disposable.destroy(this.`videoInfo`, this.`source`, this.`thumbnailSource`)
        }
    }

    companion object
}
