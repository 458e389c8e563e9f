/*
 * Two sliding sync modes, NONE or NATIVE, as a plain enum.
 */
package org.matrix.rustcomponents.sdk

enum class SlidingSyncVersion {
    NONE,
    NATIVE;

    companion object
}
