/*
 * Reuses the generic callback-interface converter for TimelineListener and adds no members of its
 * own.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeTimelineListener: FfiConverterCallbackInterface<TimelineListener>()
