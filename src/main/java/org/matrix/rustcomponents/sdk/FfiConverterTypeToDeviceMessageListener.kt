/*
 * Inherits all conversion behavior from FfiConverterCallbackInterface, specialized for
 * ToDeviceMessageListener callbacks.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeToDeviceMessageListener: FfiConverterCallbackInterface<org.matrix.rustcomponents.sdk.ToDeviceMessageListener>()
