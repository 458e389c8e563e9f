/*
 * Converts AccountDataListener callbacks, taking all its behaviour from
 * FfiConverterCallbackInterface.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeAccountDataListener: FfiConverterCallbackInterface<AccountDataListener>()
