package org.matrix.rustcomponents.sdk

/**
 * An item in the timeline.
 */
interface TimelineItemInterface {
    /**
     * If this item is an event, access that event as
     * [`EventTimelineItem`]
     */
    fun asEvent(): EventTimelineItem?
    /**
     * If this item is virtual, access that item as [`VirtualTimelineItem`]
     */
    fun asVirtual(): VirtualTimelineItem?
    /**
     * An opaque identifier for this timeline item.
     */
    fun uniqueId(): TimelineUniqueId
    /**
     * Returns a debug string for this timeline item, for debug purposes.
     */
    fun fmtDebug(): String

    /**
     * Empty companion, kept so extension functions can be declared on the interface type.
     */
    companion object
}
