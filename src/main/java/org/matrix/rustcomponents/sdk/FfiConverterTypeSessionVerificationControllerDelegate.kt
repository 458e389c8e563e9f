/*
 * Passes SessionVerificationControllerDelegate callbacks through the shared callback-interface
 * converter.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeSessionVerificationControllerDelegate: FfiConverterCallbackInterface<SessionVerificationControllerDelegate>()
