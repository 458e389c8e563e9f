/*
 * Closed set of history visibility settings: four fixed singletons plus Custom for any other
 * value.
 */
package org.matrix.rustcomponents.sdk

sealed class HistoryVisibility {
    object Invited : HistoryVisibility()
    object Joined : HistoryVisibility()
    object Shared : HistoryVisibility()
    object WorldReadable : HistoryVisibility()
    /**
     * Custom keeps the raw string as given, and equality compares repr.
     */
    data class Custom(val repr: String) : HistoryVisibility() {
        companion object
    }

    companion object
}
