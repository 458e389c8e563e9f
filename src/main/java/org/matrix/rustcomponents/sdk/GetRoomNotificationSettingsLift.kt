/*
 * Decodes the RustBuffer returned by completion into RoomNotificationSettings using
 * FfiConverterTypeRoomNotificationSettings.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object GetRoomNotificationSettingsLift: Function1<RustBuffer.ByValue, RoomNotificationSettings> {
    override operator fun invoke(buf: RustBuffer.ByValue) = FfiConverterTypeRoomNotificationSettings.lift(buf)
}
