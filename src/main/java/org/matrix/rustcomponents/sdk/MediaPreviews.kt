/*
 * Media preview setting with three values, ON, PRIVATE and OFF, used by MediaPreviewConfig.
 */
package org.matrix.rustcomponents.sdk

enum class MediaPreviews {
    ON,
    PRIVATE,
    OFF;

    companion object
}
