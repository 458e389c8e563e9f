/*
 * Mutable record: path and prefix required; suffix and two unsigned limits nullable.
 */
package org.matrix.rustcomponents.sdk

data class TracingFileConfiguration(
    var `path`: String,
    var `filePrefix`: String,
    var `fileSuffix`: String?,
    var `maxTotalSizeBytes`: ULong?,
    var `maxAgeSeconds`: ULong?,
) {
    companion object
}
