/*
 * Supplies all BackupStateListener callback conversions through FfiConverterCallbackInterface,
 * overriding nothing.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeBackupStateListener: FfiConverterCallbackInterface<BackupStateListener>()
