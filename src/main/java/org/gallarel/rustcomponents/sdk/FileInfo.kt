package org.gallarel.rustcomponents.sdk

data class FileInfo (
    var `mimetype`: String?,
    var `size`: ULong?
) {
    companion object
}
