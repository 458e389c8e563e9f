/*
 * Converts SearchServiceResultsListener callbacks using only the behaviour inherited from
 * FfiConverterCallbackInterface.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeSearchServiceResultsListener: FfiConverterCallbackInterface<SearchServiceResultsListener>()
