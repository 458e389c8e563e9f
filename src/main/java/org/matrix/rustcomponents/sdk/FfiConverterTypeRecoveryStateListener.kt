/*
 * Binds RecoveryStateListener to the shared FfiConverterCallbackInterface converter and adds no
 * behaviour of its own.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeRecoveryStateListener: FfiConverterCallbackInterface<RecoveryStateListener>()
