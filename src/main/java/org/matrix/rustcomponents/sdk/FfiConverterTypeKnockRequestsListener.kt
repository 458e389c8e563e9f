/*
 * Declares the KnockRequestsListener converter, which takes all its behaviour from
 * FfiConverterCallbackInterface.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeKnockRequestsListener: FfiConverterCallbackInterface<KnockRequestsListener>()
