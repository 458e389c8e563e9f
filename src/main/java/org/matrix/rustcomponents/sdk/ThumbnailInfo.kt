/*
 * Thumbnail metadata; height, width, mimetype and size may each be null.
 */
package org.matrix.rustcomponents.sdk

data class ThumbnailInfo (
    var `height`: ULong?,
    var `width`: ULong?,
    var `mimetype`: String?,
    var `size`: ULong?
) {
    companion object
}
