/*
 * Supplies the callback-interface converter for DehydratedDeviceEventListener objects.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeDehydratedDeviceEventListener: FfiConverterCallbackInterface<DehydratedDeviceEventListener>()
