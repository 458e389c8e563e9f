package org.matrix.rustcomponents.sdk

/**
 * How the client picks its sliding sync version; DISCOVER_NATIVE asks the server.
 */
enum class SlidingSyncVersionBuilder {
    NONE,
    NATIVE,
    /**
     * This adds DISCOVER_NATIVE, so its values do not map one to one onto SlidingSyncVersion.
     */
    DISCOVER_NATIVE;

    companion object
}
