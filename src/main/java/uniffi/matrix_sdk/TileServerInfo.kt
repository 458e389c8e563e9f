/*
 * Wraps a single required string, a map style URL, in a data class.
 */
package uniffi.matrix_sdk

data class TileServerInfo (
    var `mapStyleUrl`: kotlin.String
) {
    companion object;
}
