/*
 * Reuses the generic callback-interface converter for RoomDirectorySearchEntriesListener
 * implementations.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeRoomDirectorySearchEntriesListener: FfiConverterCallbackInterface<RoomDirectorySearchEntriesListener>()
