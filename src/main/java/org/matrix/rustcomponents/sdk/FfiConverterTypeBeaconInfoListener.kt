/*
 * Supplies all BeaconInfoListener callback conversions through FfiConverterCallbackInterface,
 * overriding nothing.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeBeaconInfoListener: FfiConverterCallbackInterface<BeaconInfoListener>()
