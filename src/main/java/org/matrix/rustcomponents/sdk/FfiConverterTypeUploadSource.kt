package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUploadSource : FfiConverterRustBuffer<UploadSource> {
  override fun read(buf: ByteBuffer): UploadSource {
    // The variant tag is a 4-byte Int: 1 means File and 2 means Data. Any other tag throws instead
    // of reading further.
    return when (buf.getInt()) {
      1 -> UploadSource.File(
        FfiConverterString.read(buf),
        )
      2 -> UploadSource.Data(
        FfiConverterByteArray.read(buf),
        FfiConverterString.read(buf),
        )
      else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }
  }

  /**
   * File needs 4 bytes plus the filename's size. Data needs 4 bytes plus the sizes of the bytes
   * and the filename.
   */
  override fun allocationSize(value: UploadSource) = when(value) {
    is UploadSource.File -> {
      // Add the size for the Int that specifies the variant plus the size needed for all fields
      (
        4UL
        + FfiConverterString.allocationSize(value.`filename`)
      )
    }
    is UploadSource.Data -> {
      // Add the size for the Int that specifies the variant plus the size needed for all fields
      (
        4UL
        + FfiConverterByteArray.allocationSize(value.`bytes`)
        + FfiConverterString.allocationSize(value.`filename`)
      )
    }
  }

  override fun write(value: UploadSource, buf: ByteBuffer) {
    when(value) {
      is UploadSource.File -> {
        buf.putInt(1)
        FfiConverterString.write(value.`filename`, buf)
        Unit
      }
      is UploadSource.Data -> {
        buf.putInt(2)
        // Bytes go before filename, matching the order read expects for tag 2.
        FfiConverterByteArray.write(value.`bytes`, buf)
        FfiConverterString.write(value.`filename`, buf)
        Unit
      }
    }
  }
}
