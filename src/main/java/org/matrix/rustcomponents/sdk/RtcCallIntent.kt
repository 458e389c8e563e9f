/*
 * Whether a call is meant as audio or video.
 */
package org.matrix.rustcomponents.sdk

enum class RtcCallIntent {
    AUDIO,
    VIDEO;

    companion object
}
