/*
 * Supplies all BackupSteadyStateListener callback conversions through
 * FfiConverterCallbackInterface, overriding nothing.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeBackupSteadyStateListener: FfiConverterCallbackInterface<BackupSteadyStateListener>()
