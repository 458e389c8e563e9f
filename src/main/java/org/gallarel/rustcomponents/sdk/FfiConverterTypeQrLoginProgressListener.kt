package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
public object FfiConverterTypeQrLoginProgressListener : FfiConverterCallbackInterface<QrLoginProgressListener>()
