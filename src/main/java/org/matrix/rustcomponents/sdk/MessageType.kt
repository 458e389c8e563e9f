package org.matrix.rustcomponents.sdk

/**
 * Message type as a sealed hierarchy: seven variants wrap a typed content object (image, audio,
 * video, file, gallery, text, location), and Other keeps an unrecognized msgtype with its body.
 * destroy forwards to the wrapped content so that nested disposables are released too.
 */
sealed class MessageType: Disposable {
    data class Image(
        val `content`: ImageMessageContent
    ) : MessageType() {
        companion object
    }

    data class Audio(
        val `content`: AudioMessageContent
    ) : MessageType() {
        companion object
    }

    data class Video(
        val `content`: VideoMessageContent
    ) : MessageType() {
        companion object
    }

    data class File(
        val `content`: FileMessageContent
    ) : MessageType() {
        companion object
    }

    data class Gallery(
        val `content`: GalleryMessageContent
    ) : MessageType() {
        companion object
    }

    data class Text(
        val `content`: TextMessageContent
    ) : MessageType() {
        companion object
    }

    data class Location(
        val `content`: LocationContent
    ) : MessageType() {
        companion object
    }

    /**
     * Fallback for a msgtype string that has no dedicated variant; only the raw type string and
     * the body are kept.
     */
    data class Other(
        val `msgtype`: String,
        val `body`: String
    ) : MessageType() {
        companion object
    }

    override fun destroy() {
        // Each typed variant destroys only its content object, while Other passes both of its
        // strings. A new variant needs its own branch here.
        when (this) {
            is Image -> Disposable.destroy(this.`content`)
            is Audio -> Disposable.destroy(this.`content`)
            is Video -> Disposable.destroy(this.`content`)
            is File -> Disposable.destroy(this.`content`)
            is Gallery -> Disposable.destroy(this.`content`)
            is Text -> Disposable.destroy(this.`content`)
            is Location -> Disposable.destroy(this.`content`)
            is Other -> Disposable.destroy(this.`msgtype`, this.`body`)
        }
    }

    companion object
}
