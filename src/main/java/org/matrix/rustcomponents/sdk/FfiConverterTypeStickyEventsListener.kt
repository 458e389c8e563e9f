/*
 * Converts StickyEventsListener values through FfiConverterCallbackInterface without adding any
 * members.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeStickyEventsListener : FfiConverterCallbackInterface<StickyEventsListener>()
