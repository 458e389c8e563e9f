/*
 * Converts the raw u64 value into a Room with FfiConverterTypeRoom.
 */
package org.matrix.rustcomponents.sdk

internal object KnockLift : Function1<Long, Room> {
    override fun invoke(rustFuture: Long): Room =
        FfiConverterTypeRoom.lift(rustFuture)
}
