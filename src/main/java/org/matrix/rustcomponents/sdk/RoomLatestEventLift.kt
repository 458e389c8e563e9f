/*
 * Decodes a completed buffer into a LatestEventValue via its converter.
 */
package org.matrix.rustcomponents.sdk

private object RoomLatestEventLift : (RustBuffer.ByValue) -> LatestEventValue {
    override fun invoke(it: RustBuffer.ByValue): LatestEventValue = FfiConverterTypeLatestEventValue.lift(it)
}
