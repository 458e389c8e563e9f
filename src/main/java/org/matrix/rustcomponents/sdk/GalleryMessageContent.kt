/*
 * Holds a gallery message's body, optional formatted body and list of items, and destroy hands all
 * three to Disposable.destroy.
 */
package org.matrix.rustcomponents.sdk

data class GalleryMessageContent (
    var `body`: String,
    var `formatted`: FormattedBody?,
    var `itemtypes`: List<GalleryItemType>
) : Disposable {
    override fun destroy() {
        Disposable.destroy(this.`body`, this.`formatted`, this.`itemtypes`)
    }

    companion object
}
