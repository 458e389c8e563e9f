/*
 * Identity mapping for a Unit result, which returns the value passed in unchanged.
 */
package org.matrix.rustcomponents.sdk

/**
 * @suppress
 */
public object StartDehydratedDevicesResult: Function1<Unit,Unit> {
    override fun invoke(it: Unit) = it
}
