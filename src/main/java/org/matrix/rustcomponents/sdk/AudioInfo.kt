package org.matrix.rustcomponents.sdk

/**
 * Every field is nullable, so an AudioInfo with all three null is valid.
 */
data class AudioInfo (
    var `duration`: java.time.Duration?,
    var `size`: ULong?,
    var `mimetype`: String?
) {
    companion object
}
