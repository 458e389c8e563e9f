package org.matrix.rustcomponents.sdk

/**
 * Whether a secrets bundle was detected.
 */
enum class DetectedSecretsBundle {
    /**
     * Declaration order fixes the ordinals at NOT_DETECTED 0 and DETECTED 1; reordering the
     * entries changes them.
     */
    NOT_DETECTED,
    DETECTED,
    ;
    companion object
}
