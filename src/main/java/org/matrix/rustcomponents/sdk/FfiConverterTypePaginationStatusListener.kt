/*
 * Declares the PaginationStatusListener converter, inheriting all its behavior from
 * FfiConverterCallbackInterface.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypePaginationStatusListener: FfiConverterCallbackInterface<PaginationStatusListener>()
