/*
 * Serializes AudioMessageContent to and from a ByteBuffer by handing each of its seven fields to
 * that field's own converter. read, write and allocationSize all walk the fields in one fixed
 * order. The buffer holds no field names, so data reads back correctly only if it was written in
 * that same order. Adding, removing or reordering a field therefore means changing all three
 * methods together.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeAudioMessageContent: FfiConverterRustBuffer<AudioMessageContent> {
    override fun read(buf: ByteBuffer): AudioMessageContent {
        // Constructor arguments are positional, so the order of these reads must match both the
        // parameter order and the order used by write.
        return AudioMessageContent(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeFormattedBody.read(buf),
            FfiConverterTypeMediaSource.read(buf),
            FfiConverterOptionalTypeAudioInfo.read(buf),
            FfiConverterOptionalTypeUnstableAudioDetailsContent.read(buf),
            FfiConverterOptionalTypeUnstableVoiceContent.read(buf),
        )
    }

    /**
     * Sums each field converter's size, so the total matches exactly the bytes that write
     * produces.
     */
    override fun allocationSize(value: AudioMessageContent) = (
            FfiConverterString.allocationSize(value.filename) +
            FfiConverterOptionalString.allocationSize(value.caption) +
            FfiConverterOptionalTypeFormattedBody.allocationSize(value.formattedCaption) +
            FfiConverterTypeMediaSource.allocationSize(value.source) +
            FfiConverterOptionalTypeAudioInfo.allocationSize(value.info) +
            FfiConverterOptionalTypeUnstableAudioDetailsContent.allocationSize(value.audio) +
            FfiConverterOptionalTypeUnstableVoiceContent.allocationSize(value.voice)
    )

    override fun write(value: AudioMessageContent, buf: ByteBuffer) {
        FfiConverterString.write(value.filename, buf)
        FfiConverterOptionalString.write(value.caption, buf)
        FfiConverterOptionalTypeFormattedBody.write(value.formattedCaption, buf)
        FfiConverterTypeMediaSource.write(value.source, buf)
        FfiConverterOptionalTypeAudioInfo.write(value.info, buf)
        FfiConverterOptionalTypeUnstableAudioDetailsContent.write(value.audio, buf)
        FfiConverterOptionalTypeUnstableVoiceContent.write(value.voice, buf)
    }
}
