package uniffi.matrix_sdk

/**
 * Options of the call widget; a null field keeps the widget's own default.
 */
data class VirtualElementCallWidgetConfig (
    var `intent`: Intent?,
    var `skipLobby`: kotlin.Boolean?,
    var `header`: HeaderStyle?,
    var `hideHeader`: kotlin.Boolean?,
    var `preload`: kotlin.Boolean?,
    var `appPrompt`: kotlin.Boolean?,
    var `confineToRoom`: kotlin.Boolean?,
    var `hideScreensharing`: kotlin.Boolean?,
    var `controlledAudioDevices`: kotlin.Boolean?,
    var `sendNotificationType`: NotificationType?
) {
    /**
     * The empty companion object lets extension functions be called on the type name, like static
     * members.
     */
    companion object;
}
