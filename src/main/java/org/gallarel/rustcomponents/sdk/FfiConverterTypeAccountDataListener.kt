package org.gallarel.rustcomponents.sdk

public object FfiConverterTypeAccountDataListener: FfiConverterCallbackInterface<AccountDataListener>()
