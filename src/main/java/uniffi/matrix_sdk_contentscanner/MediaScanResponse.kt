/*
 * Holds a boolean `clean` flag and an `info` string, both mutable.
 */
package uniffi.matrix_sdk_contentscanner

data class MediaScanResponse (
    var `clean`: kotlin.Boolean, 
    var `info`: kotlin.String
) {
    
    companion object
}
