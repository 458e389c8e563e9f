/*
 * Lists four identity trust states; the empty companion object gives room for extension members.
 */
package uniffi.matrix_sdk_crypto

enum class IdentityState {
    VERIFIED,
    PINNED,
    PIN_VIOLATION,
    VERIFICATION_VIOLATION;

    companion object
}
