/*
 * Models one gallery item to upload as one of four variants: audio, file, image or video. Each
 * variant pairs its media-specific info with an upload source, optional plain and formatted
 * captions and optional extra content JSON, and image and video also carry an optional thumbnail
 * source. The class is Disposable, and destroy() picks the variant and hands all of that variant's
 * fields to Disposable.destroy in a single call.
 */
package org.matrix.rustcomponents.sdk

/**
 * Info for a single item in a gallery.
 */

sealed class GalleryItemInfo: Disposable  {
    
    /**
     * Info for an audio clip.
     */

data class Audio(
    val audioInfo: AudioInfo, val source: UploadSource, val caption: String?, val formattedCaption: FormattedBody?, val extraContentJson: String? = null)
 : GalleryItemInfo() {
    /**
     * An empty companion object still gives extension functions a receiver to attach to, as with
     * Audio.Companion.
     */
    companion object
}
    

    /**
     * A generic binary file.
     */

data class File(
    val fileInfo: FileInfo, val source: UploadSource, val caption: String?, val formattedCaption: FormattedBody?, val extraContentJson: String? = null)
 : GalleryItemInfo() {
    companion object
}
    

    /**
     * An image.
     */

data class Image(
    val imageInfo: ImageInfo, val source: UploadSource, val caption: String?, val formattedCaption: FormattedBody?, val extraContentJson: String? = null, val thumbnailSource: UploadSource?)
 : GalleryItemInfo() {
    companion object
}
    

    /**
     * A video.
     */

data class Video(
    val videoInfo: VideoInfo, val source: UploadSource, val caption: String?, val formattedCaption: FormattedBody?, val extraContentJson: String? = null, val thumbnailSource: UploadSource?)
 : GalleryItemInfo() {
    companion object
}
    

    /**
     * Every field of the current variant is passed on, nullable and String ones included, so a
     * field added to a variant must also be added to its branch here or it is never handed to
     * Disposable.destroy.
     */
    override fun destroy() {
        when(this) {
            is GalleryItemInfo.Audio -> {
                Disposable.destroy(
                    this.audioInfo,
                    this.source,
                    this.caption,
                    this.formattedCaption,
                    this.extraContentJson
                )
            }
            is GalleryItemInfo.File -> {
                Disposable.destroy(
                    this.fileInfo,
                    this.source,
                    this.caption,
                    this.formattedCaption,
                    this.extraContentJson
                )
            }
            is GalleryItemInfo.Image -> {
                // Image and Video pass six values rather than five; the extra one is
                // thumbnailSource, which may be null.
                Disposable.destroy(
                    this.imageInfo,
                    this.source,
                    this.caption,
                    this.formattedCaption,
                    this.extraContentJson,
                    this.thumbnailSource
                )
            }
            is GalleryItemInfo.Video -> {
                Disposable.destroy(
                    this.videoInfo,
                    this.source,
                    this.caption,
                    this.formattedCaption,
                    this.extraContentJson,
                    this.thumbnailSource
                )
            }
        }.let { /* used as an expression so the `when` must be exhaustive */ }
    }
    
    /**
     * The sealed class's own empty companion works the same way, for extensions on GalleryItemInfo
     * itself.
     */
    companion object
}
