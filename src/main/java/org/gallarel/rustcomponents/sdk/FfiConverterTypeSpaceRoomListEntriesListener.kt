package org.gallarel.rustcomponents.sdk

/**
 * FfiConverterCallbackInterface supplies all conversion; this only fixes the type.
 */
object FfiConverterTypeSpaceRoomListEntriesListener: FfiConverterCallbackInterface<SpaceRoomListEntriesListener>()
