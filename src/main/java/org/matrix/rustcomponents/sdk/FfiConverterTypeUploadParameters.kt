/*
 * Converts UploadParameters to and from a ByteBuffer by handing each of its six fields, in a fixed
 * order, to a per-field converter. The source comes first, through the UploadSource converter, and
 * the other five fields are optional values.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUploadParameters : FfiConverterRustBuffer<UploadParameters> {
  /**
   * The caption, inReplyTo and extraContentJson fields all use the optional-string converter, so
   * only their position tells them apart; keep this order in step with write.
   */
  override fun read(buf: ByteBuffer): UploadParameters {
    return UploadParameters(
      FfiConverterTypeUploadSource.read(buf),
      FfiConverterOptionalString.read(buf),
      FfiConverterOptionalTypeFormattedBody.read(buf),
      FfiConverterOptionalTypeMentions.read(buf),
      FfiConverterOptionalString.read(buf),
      FfiConverterOptionalString.read(buf),
    )
  }

  /**
   * Each field's size comes from the same converter that write uses for that field.
   */
  override fun allocationSize(value: UploadParameters) = (
      FfiConverterTypeUploadSource.allocationSize(value.`source`) +
      FfiConverterOptionalString.allocationSize(value.`caption`) +
      FfiConverterOptionalTypeFormattedBody.allocationSize(value.`formattedCaption`) +
      FfiConverterOptionalTypeMentions.allocationSize(value.`mentions`) +
      FfiConverterOptionalString.allocationSize(value.`inReplyTo`) +
      FfiConverterOptionalString.allocationSize(value.`extraContentJson`)
  )

  override fun write(value: UploadParameters, buf: ByteBuffer) {
    FfiConverterTypeUploadSource.write(value.`source`, buf)
    FfiConverterOptionalString.write(value.`caption`, buf)
    FfiConverterOptionalTypeFormattedBody.write(value.`formattedCaption`, buf)
    FfiConverterOptionalTypeMentions.write(value.`mentions`, buf)
    FfiConverterOptionalString.write(value.`inReplyTo`, buf)
    FfiConverterOptionalString.write(value.`extraContentJson`, buf)
  }
}
