/*
 * Marshals RoomInfoListener callback objects, with all behaviour inherited from
 * FfiConverterCallbackInterface.
 */
package org.matrix.rustcomponents.sdk

public object FfiConverterTypeRoomInfoListener: FfiConverterCallbackInterface<RoomInfoListener>(
)
