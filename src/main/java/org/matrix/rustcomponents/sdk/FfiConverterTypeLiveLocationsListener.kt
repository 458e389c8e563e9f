package org.matrix.rustcomponents.sdk

/**
 * @suppress
 */
public object FfiConverterTypeLiveLocationsListener: FfiConverterCallbackInterface<LiveLocationsListener>()
