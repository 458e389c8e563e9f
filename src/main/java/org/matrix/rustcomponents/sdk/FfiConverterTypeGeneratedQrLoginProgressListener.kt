/*
 * Inherits all callback-interface conversion for GeneratedQrLoginProgressListener from
 * FfiConverterCallbackInterface, adding nothing.
 */
package org.matrix.rustcomponents.sdk

internal object FfiConverterTypeGeneratedQrLoginProgressListener :
    FfiConverterCallbackInterface<GeneratedQrLoginProgressListener>()
