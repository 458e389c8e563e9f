/*
 * Enumerates three header styles. The empty companion object can host extensions.
 */
package uniffi.matrix_sdk

@Suppress("NAME_SHADOWING")
enum class HeaderStyle {
    STANDARD,
    APP_BAR,
    NONE;
    companion object
}
