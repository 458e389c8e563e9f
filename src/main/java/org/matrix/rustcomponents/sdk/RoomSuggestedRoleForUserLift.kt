/*
 * Decodes the completed future's matrix_sdk RustBuffer into a RoomMemberRole using
 * FfiConverterTypeRoomMemberRole from the matrix_sdk package.
 */
package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk.FfiConverterTypeRoomMemberRole
import uniffi.matrix_sdk.RoomMemberRole

internal object RoomSuggestedRoleForUserLift : (uniffi.matrix_sdk.RustBuffer.ByValue) -> RoomMemberRole {
    override fun invoke(value: uniffi.matrix_sdk.RustBuffer.ByValue) =
            FfiConverterTypeRoomMemberRole.lift(value)
}
