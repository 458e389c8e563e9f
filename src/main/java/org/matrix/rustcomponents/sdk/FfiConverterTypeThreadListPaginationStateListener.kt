/*
 * Supplies the callback-interface converter for ThreadListPaginationStateListener, taking all its
 * behaviour from FfiConverterCallbackInterface.
 */
package org.matrix.rustcomponents.sdk

object FfiConverterTypeThreadListPaginationStateListener: FfiConverterCallbackInterface<ThreadListPaginationStateListener>()
