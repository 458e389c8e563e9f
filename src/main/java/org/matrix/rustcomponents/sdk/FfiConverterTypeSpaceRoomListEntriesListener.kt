/*
 * Applies the generic callback-interface conversion to SpaceRoomListEntriesListener, adding
 * nothing.
 */
package org.matrix.rustcomponents.sdk

object FfiConverterTypeSpaceRoomListEntriesListener: FfiConverterCallbackInterface<SpaceRoomListEntriesListener>()
