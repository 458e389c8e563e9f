/*
 * Converts UnstableAudioDetailsContent to and from a ByteBuffer as its duration followed by its
 * waveform of unsigned shorts, and read, write and allocationSize keep that order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUnstableAudioDetailsContent : FfiConverterRustBuffer<UnstableAudioDetailsContent> {
  override fun read(buf: ByteBuffer): UnstableAudioDetailsContent {
    return UnstableAudioDetailsContent(
      FfiConverterDuration.read(buf),
      FfiConverterSequenceUShort.read(buf),
    )
  }

  /**
   * The size is the two field sizes added together, with no tag between them.
   */
  override fun allocationSize(value: UnstableAudioDetailsContent) = (
      FfiConverterDuration.allocationSize(value.`duration`) +
      FfiConverterSequenceUShort.allocationSize(value.`waveform`)
  )

  override fun write(value: UnstableAudioDetailsContent, buf: ByteBuffer) {
    FfiConverterDuration.write(value.`duration`, buf)
    FfiConverterSequenceUShort.write(value.`waveform`, buf)
  }
}
