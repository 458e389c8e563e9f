/*
 * Reuses the generic callback-interface converter for SyncListenerV2 and adds no members of its
 * own.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeSyncListenerV2: FfiConverterCallbackInterface<SyncListenerV2>()
