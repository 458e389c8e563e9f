/*
 * Inherits all callback-interface conversion for GrantGeneratedQrLoginProgressListener from
 * FfiConverterCallbackInterface, unchanged.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeGrantGeneratedQrLoginProgressListener :
    FfiConverterCallbackInterface<GrantGeneratedQrLoginProgressListener>()
