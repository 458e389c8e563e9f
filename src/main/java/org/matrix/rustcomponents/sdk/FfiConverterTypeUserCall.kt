/*
 * Converts UserCall to and from a ByteBuffer as its single field, the optional unsigned
 * callJoinedTs, by handing all three operations to the optional-ULong converter.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUserCall : FfiConverterRustBuffer<UserCall> {
  override fun read(buf: ByteBuffer): UserCall {
    return UserCall(
      FfiConverterOptionalULong.read(buf),
    )
  }

  override fun allocationSize(value: UserCall) = (
      FfiConverterOptionalULong.allocationSize(value.`callJoinedTs`)
  )

  override fun write(value: UserCall, buf: ByteBuffer) {
    FfiConverterOptionalULong.write(value.`callJoinedTs`, buf)
  }
}
