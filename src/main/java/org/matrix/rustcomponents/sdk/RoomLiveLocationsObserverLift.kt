/*
 * Turns the Long from completion into a LiveLocationsObserver.
 */
package org.matrix.rustcomponents.sdk

private object RoomLiveLocationsObserverLift : (Long) -> LiveLocationsObserver {
    override fun invoke(it: Long): LiveLocationsObserver = FfiConverterTypeLiveLocationsObserver.lift(it)
}
