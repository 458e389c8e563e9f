/*
 * Lists four local trust levels; the empty companion object allows extension members.
 */
package uniffi.matrix_sdk_crypto

enum class LocalTrust {
    VERIFIED,
    BLACK_LISTED,
    IGNORED,
    UNSET;

    companion object
}
