package org.gallarel.rustcomponents.sdk

public object FfiConverterTypeSyncListenerV2: FfiConverterCallbackInterface<SyncListenerV2>()
