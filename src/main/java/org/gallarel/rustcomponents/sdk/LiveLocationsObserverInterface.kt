package org.gallarel.rustcomponents.sdk

interface LiveLocationsObserverInterface {
    companion object
}
