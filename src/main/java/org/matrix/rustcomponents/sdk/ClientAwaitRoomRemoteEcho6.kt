/*
 * Converts a Long handle into a Room by delegating to FfiConverterTypeRoom.lift, and exposes this
 * as a singleton function.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object ClientAwaitRoomRemoteEcho6 : Lambda<`Room`>(1), Function1<Long, `Room`> {
      override fun invoke(handle: Long): `Room` {
            return FfiConverterTypeRoom.lift(handle)
          }
}
