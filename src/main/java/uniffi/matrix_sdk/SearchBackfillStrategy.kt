/*
 * Enumerates two strategy values, and its companion allows extensions on the type.
 */
package uniffi.matrix_sdk

enum class SearchBackfillStrategy {
    
    FOREGROUND,
    BACKGROUND;
    companion object
}
