/*
 * Decodes the RustBuffer returned by completion into a RoomNotificationMode using
 * FfiConverterTypeRoomNotificationMode.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object GetDefaultRoomNotificationModeLift: Function1<RustBuffer.ByValue, RoomNotificationMode> {
    override operator fun invoke(buf: RustBuffer.ByValue) = FfiConverterTypeRoomNotificationMode.lift(buf)
}
