/*
 * Represents one gallery item as image, audio, video or file content, or as an Other item holding
 * a raw itemtype string and body string.
 */
package org.matrix.rustcomponents.sdk

sealed class GalleryItemType: Disposable {
    data class Image(
        val `content`: ImageMessageContent
    ) : GalleryItemType() {
        companion object
    }

    data class Audio(
        val `content`: AudioMessageContent
    ) : GalleryItemType() {
        companion object
    }

    data class Video(
        val `content`: VideoMessageContent
    ) : GalleryItemType() {
        companion object
    }

    data class File(
        val `content`: FileMessageContent
    ) : GalleryItemType() {
        companion object
    }

    data class Other(
        val `itemtype`: String,
        val `body`: String
    ) : GalleryItemType() {
        companion object
    }

    /**
     * Forwards destroy to the wrapped content; for Other it passes both strings instead. Each
     * subclass has its own branch, so a new subclass needs a branch here too.
     */
    override fun destroy() {
        when (this) {
            is Image -> Disposable.destroy(this.`content`)
            is Audio -> Disposable.destroy(this.`content`)
            is Video -> Disposable.destroy(this.`content`)
            is File -> Disposable.destroy(this.`content`)
            is Other -> Disposable.destroy(this.`itemtype`, this.`body`)
        }
    }

    companion object
}
