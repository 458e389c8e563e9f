package org.gallarel.rustcomponents.sdk

public object FfiConverterTypeProfileListener: FfiConverterCallbackInterface<ProfileListener>()
