/*
 * Carries two required strings, a server name and a version, as a data class.
 */
package uniffi.matrix_sdk

data class ServerVendorInfo (
    var `serverName`: kotlin.String, 
    var `version`: kotlin.String
) {
    companion object;
}
