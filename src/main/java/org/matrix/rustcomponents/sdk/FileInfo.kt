/*
 * Holds a file's MIME type and size, both of which may be null.
 */
package org.matrix.rustcomponents.sdk

data class FileInfo (
    var `mimetype`: String?,
    var `size`: ULong?
) {
    companion object
}
