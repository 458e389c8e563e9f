/*
 * Holds debug strings for a timeline item; unlike EventTimelineItem, not Disposable.
 */
package org.matrix.rustcomponents.sdk

public data class EventTimelineItemDebugInfo (
    var `model`: kotlin.String, 
    var `originalJson`: kotlin.String?, 
    var `latestEditJson`: kotlin.String?
) {
    companion object
}
