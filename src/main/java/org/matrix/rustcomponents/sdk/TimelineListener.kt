package org.matrix.rustcomponents.sdk

/**
 * Receives timeline updates as a list of [`TimelineDiff`]s.
 */
interface TimelineListener {
    /**
     * Each call delivers a list of diffs, which together describe one change to the timeline.
     */
    fun onUpdate(diff: List<TimelineDiff>)

    companion object
}
