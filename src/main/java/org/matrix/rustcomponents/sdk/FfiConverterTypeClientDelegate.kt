/*
 * Converts ClientDelegate callbacks, inheriting all behaviour from FfiConverterCallbackInterface
 * without adding members.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeClientDelegate: FfiConverterCallbackInterface<ClientDelegate>()
