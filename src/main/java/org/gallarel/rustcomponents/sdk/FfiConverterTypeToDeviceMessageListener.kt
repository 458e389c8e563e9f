package org.gallarel.rustcomponents.sdk

/**
 * Declares no members of its own. All handling comes from FfiConverterCallbackInterface.
 */
public object FfiConverterTypeToDeviceMessageListener: FfiConverterCallbackInterface<org.gallarel.rustcomponents.sdk.ToDeviceMessageListener>()
