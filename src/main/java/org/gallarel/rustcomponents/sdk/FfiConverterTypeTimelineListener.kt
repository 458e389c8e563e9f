package org.gallarel.rustcomponents.sdk

public object FfiConverterTypeTimelineListener: FfiConverterCallbackInterface<TimelineListener>()
