/*
 * Lifts a raw Long into a Timeline using FfiConverterTypeTimeline.
 */
package org.matrix.rustcomponents.sdk

internal object RoomTimelineWithConfigurationLift : (Long) -> Timeline {
    override fun invoke(value: Long) =
            FfiConverterTypeTimeline.lift(value)
}
