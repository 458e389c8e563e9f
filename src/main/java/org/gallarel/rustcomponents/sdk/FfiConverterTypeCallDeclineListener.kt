package org.gallarel.rustcomponents.sdk

public object FfiConverterTypeCallDeclineListener: FfiConverterCallbackInterface<CallDeclineListener>()
