package org.gallarel.rustcomponents.sdk

public object FfiConverterTypeProgressWatcher: FfiConverterCallbackInterface<ProgressWatcher>()
