package org.matrix.rustcomponents.sdk

import uniffi.matrix_sdk_ui.TimelineEventShieldStateCode

/**
 * Authenticity shield of an event: red or grey with a reason code, or none.
 */
sealed class ShieldState {
    /**
     * Red and Grey each carry a code. None carries no code, so handle it separately.
     */
    data class Red(val code: TimelineEventShieldStateCode) : ShieldState() { companion object }

    data class Grey(val code: TimelineEventShieldStateCode) : ShieldState() { companion object }

    object None : ShieldState()

    companion object
}
