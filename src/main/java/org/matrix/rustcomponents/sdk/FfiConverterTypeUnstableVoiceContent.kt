/*
 * UnstableVoiceContent is encoded as zero bytes: write adds nothing, allocationSize reports 0, and
 * read returns a new instance without touching the buffer.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeUnstableVoiceContent : FfiConverterRustBuffer<UnstableVoiceContent> {
  override fun read(buf: ByteBuffer): UnstableVoiceContent {
    return UnstableVoiceContent()
  }

  override fun allocationSize(value: UnstableVoiceContent) = 0UL

  override fun write(value: UnstableVoiceContent, buf: ByteBuffer) {
  }
}
