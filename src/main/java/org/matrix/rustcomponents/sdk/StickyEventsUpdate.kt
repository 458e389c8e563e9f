/*
 * One batch of changes: added events, updated entries that may be null, and removals.
 */
package org.matrix.rustcomponents.sdk

data class StickyEventsUpdate (
    var `added`: List<StickyEvent>,
    var `updated`: List<StickyEvent?>,
    var `removed`: List<StickyEventRemoval>
) {
    companion object
}
