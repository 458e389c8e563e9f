/*
 * Either a File with only a filename, or in-memory Data bytes plus a filename.
 */
package org.matrix.rustcomponents.sdk

sealed class UploadSource {
    data class File(
        val `filename`: String
    ) : UploadSource() {
        companion object
    }

    /**
     * Equality compares bytes by reference, as Kotlin data classes do for arrays.
     */
    data class Data(
        val `bytes`: ByteArray,
        val `filename`: String
    ) : UploadSource() {
        companion object
    }

    companion object
}
