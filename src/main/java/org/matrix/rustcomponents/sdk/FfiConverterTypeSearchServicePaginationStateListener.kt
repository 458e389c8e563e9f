/*
 * Relies entirely on FfiConverterCallbackInterface to convert SearchServicePaginationStateListener
 * callbacks.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeSearchServicePaginationStateListener: FfiConverterCallbackInterface<SearchServicePaginationStateListener>()
