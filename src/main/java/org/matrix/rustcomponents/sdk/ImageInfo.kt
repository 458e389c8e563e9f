/*
 * Holds image metadata in which every field is nullable, and frees the nested values when
 * destroyed through Disposable.
 */
package org.matrix.rustcomponents.sdk

data class ImageInfo (
    var `height`: kotlin.ULong?, 
    var `width`: kotlin.ULong?, 
    var `mimetype`: kotlin.String?, 
    var `size`: kotlin.ULong?, 
    var `thumbnailInfo`: ThumbnailInfo?, 
    var `thumbnailSource`: MediaSource?, 
    var `blurhash`: kotlin.String?, 
    var `isAnimated`: kotlin.Boolean?
) : Disposable {

    override fun destroy() {
        // Hands all eight fields to Disposable.destroy in one call, including the nested thumbnail
        // info and thumbnail source.
        Disposable.destroy(
            this.`height`,
            this.`width`,
            this.`mimetype`,
            this.`size`,
            this.`thumbnailInfo`,
            this.`thumbnailSource`,
            this.`blurhash`,
            this.`isAnimated`
        )
    }
    
    companion object
}
