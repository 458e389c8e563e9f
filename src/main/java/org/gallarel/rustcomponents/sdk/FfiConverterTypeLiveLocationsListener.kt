package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
public object FfiConverterTypeLiveLocationsListener: FfiConverterCallbackInterface<LiveLocationsListener>()
