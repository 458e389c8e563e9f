/*
 * Describes an image message: a required filename and media source, plus an optional caption,
 * formatted caption and ImageInfo.
 */
package org.matrix.rustcomponents.sdk

data class ImageMessageContent (
    var `filename`: kotlin.String, 
    var `caption`: kotlin.String?, 
    var `formattedCaption`: FormattedBody?, 
    var `source`: MediaSource, 
    var `info`: ImageInfo?
) : Disposable {

    override fun destroy() {
        // Includes the nested ImageInfo, so destroying the message also destroys its info.
        Disposable.destroy(
            this.`filename`,
            this.`caption`,
            this.`formattedCaption`,
            this.`source`,
            this.`info`
        )
    }
    
    companion object
}
