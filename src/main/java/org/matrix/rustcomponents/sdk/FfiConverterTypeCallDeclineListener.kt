/*
 * Converts CallDeclineListener callbacks, with every conversion inherited from
 * FfiConverterCallbackInterface.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeCallDeclineListener: FfiConverterCallbackInterface<CallDeclineListener>()
