/*
 * Duration and waveform samples of an audio message, as plain values.
 */
package org.matrix.rustcomponents.sdk

data class UnstableAudioDetailsContent (
    var `duration`: java.time.Duration,
    var `waveform`: List<UShort>
) {
    companion object
}
