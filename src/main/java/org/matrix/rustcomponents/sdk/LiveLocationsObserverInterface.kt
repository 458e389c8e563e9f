/*
 * Marker interface with no members, implemented by LiveLocationsObserver.
 */
package org.matrix.rustcomponents.sdk

interface LiveLocationsObserverInterface {
    companion object
}
