/*
 * Serializes MediaPreviewConfig as its two optional fields back to back, media previews first and
 * invite avatars second. read, write and allocationSize must keep that order, since neither field
 * carries a name or offset.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeMediaPreviewConfig: FfiConverterRustBuffer<MediaPreviewConfig> {
    override fun read(buf: ByteBuffer): MediaPreviewConfig {
        return MediaPreviewConfig(
            mediaPreviews = FfiConverterOptionalTypeMediaPreviews.read(buf),
            inviteAvatars = FfiConverterOptionalTypeInviteAvatars.read(buf),
        )
    }

    /**
     * The size is the sum of both optional encodings, with nothing added between them.
     */
    override fun allocationSize(value: MediaPreviewConfig) = (
            FfiConverterOptionalTypeMediaPreviews.allocationSize(value.`mediaPreviews`) +
            FfiConverterOptionalTypeInviteAvatars.allocationSize(value.`inviteAvatars`)
    )

    override fun write(value: MediaPreviewConfig, buf: ByteBuffer) {
        FfiConverterOptionalTypeMediaPreviews.write(value.`mediaPreviews`, buf)
        FfiConverterOptionalTypeInviteAvatars.write(value.`inviteAvatars`, buf)
    }
}
