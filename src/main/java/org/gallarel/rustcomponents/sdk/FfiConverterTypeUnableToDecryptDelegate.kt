package org.gallarel.rustcomponents.sdk

/**
 * Declares no members of its own. All handling comes from FfiConverterCallbackInterface.
 */
public object FfiConverterTypeUnableToDecryptDelegate: FfiConverterCallbackInterface<org.gallarel.rustcomponents.sdk.UnableToDecryptDelegate>()
