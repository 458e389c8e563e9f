package org.matrix.rustcomponents.sdk

/**
 * @suppress
 */
public object FfiConverterTypeQrLoginProgressListener : FfiConverterCallbackInterface<QrLoginProgressListener>()
