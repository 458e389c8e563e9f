package fr.cyvevo.cercle.demo.connected

import org.matrix.rustcomponents.sdk.EventEncryptionInfo
import org.matrix.rustcomponents.sdk.ShieldState

object EventAuthenticity {
    /** Accepts an event only if its encryption info names [sender] and both shields are clear or only flag an unverified identity. */
    fun accepts(sender: String, info: EventEncryptionInfo?): Boolean = info != null &&
        info.senderId == sender &&
        allowed(info.shieldState) &&
        allowed(info.shieldStateStrict)

    /**
     * Red and Grey pass only with the unverified-identity code. Any other code rejects the event,
     * while None always passes.
     */
    private fun allowed(state: ShieldState): Boolean = when (state) {
        ShieldState.None -> true
        is ShieldState.Red -> state.code.name == "UNVERIFIED_IDENTITY"
        is ShieldState.Grey -> state.code.name == "UNVERIFIED_IDENTITY"
    }
}
