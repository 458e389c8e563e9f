/*
 * Inherits all conversion behavior from FfiConverterCallbackInterface, specialized for
 * UnableToDecryptDelegate callbacks.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeUnableToDecryptDelegate: FfiConverterCallbackInterface<org.matrix.rustcomponents.sdk.UnableToDecryptDelegate>()
