/*
 * Serializes UnableToDecryptInfo to and from a ByteBuffer by passing each of its seven fields to
 * that field's own converter. read, allocationSize and write all walk the fields in one fixed
 * order: event id, decrypt time, cause, local age, own-identity trust, sender homeserver, own
 * homeserver.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_crypto.FfiConverterTypeUtdCause

public object FfiConverterTypeUnableToDecryptInfo : FfiConverterRustBuffer<UnableToDecryptInfo> {
  override fun read(buf: ByteBuffer): UnableToDecryptInfo {
    // The constructor arguments are positional, so this read order must match both the parameter
    // order and the write order; swapping the two string reads would silently exchange the event
    // id and sender homeserver.
    return UnableToDecryptInfo(
      FfiConverterString.read(buf),
      FfiConverterOptionalULong.read(buf),
      FfiConverterTypeUtdCause.read(buf),
      FfiConverterLong.read(buf),
      FfiConverterBoolean.read(buf),
      FfiConverterString.read(buf),
      FfiConverterOptionalString.read(buf),
    )
  }

  override fun allocationSize(value: UnableToDecryptInfo) = (
      FfiConverterString.allocationSize(value.`eventId`) +
      FfiConverterOptionalULong.allocationSize(value.`timeToDecryptMs`) +
      FfiConverterTypeUtdCause.allocationSize(value.`cause`) +
      FfiConverterLong.allocationSize(value.`eventLocalAgeMillis`) +
      FfiConverterBoolean.allocationSize(value.`userTrustsOwnIdentity`) +
      FfiConverterString.allocationSize(value.`senderHomeserver`) +
      FfiConverterOptionalString.allocationSize(value.`ownHomeserver`)
  )

  override fun write(value: UnableToDecryptInfo, buf: ByteBuffer) {
    FfiConverterString.write(value.`eventId`, buf)
    FfiConverterOptionalULong.write(value.`timeToDecryptMs`, buf)
    FfiConverterTypeUtdCause.write(value.`cause`, buf)
    FfiConverterLong.write(value.`eventLocalAgeMillis`, buf)
    FfiConverterBoolean.write(value.`userTrustsOwnIdentity`, buf)
    FfiConverterString.write(value.`senderHomeserver`, buf)
    FfiConverterOptionalString.write(value.`ownHomeserver`, buf)
  }
}
