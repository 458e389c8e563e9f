/*
 * Gives VerificationStateListener a converter that adds nothing to FfiConverterCallbackInterface.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeVerificationStateListener: FfiConverterCallbackInterface<VerificationStateListener>()
