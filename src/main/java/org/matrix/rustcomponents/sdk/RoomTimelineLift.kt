/*
 * Converts a raw Long into a Timeline via FfiConverterTypeTimeline.
 */
package org.matrix.rustcomponents.sdk

internal object RoomTimelineLift : (Long) -> Timeline {
    override fun invoke(value: Long) =
            FfiConverterTypeTimeline.lift(value)
}
