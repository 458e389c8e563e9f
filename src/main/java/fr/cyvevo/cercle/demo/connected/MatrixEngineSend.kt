/*
 * Sends a text message on the current timeline once the send gate, refreshed first, confirms the
 * expected room is still selected and sending is allowed.
 */
package fr.cyvevo.cercle.demo.connected

import org.matrix.rustcomponents.sdk.MessageType
import org.matrix.rustcomponents.sdk.TextMessageContent

internal suspend fun MatrixEngine.send(text: String, expectedRoomId: String, onQueued: () -> Unit) {
    require(text.isNotBlank() && text.length <= 16_000) { "Écris un message de 1 à 16 000 caractères." }
    refreshGate()
    require(mutable.value.roomId == expectedRoomId && mutable.value.canSend) {
        "L’envoi est suspendu : vérifie Sécurité et le chiffrement de la discussion."
    }
    val live = checkNotNull(timeline)
    val content = checkNotNull(live.createMessageContent(MessageType.Text(TextMessageContent(text, null))))
    live.send(content)
    // onQueued runs only after live.send returns without throwing.
    onQueued()
}
