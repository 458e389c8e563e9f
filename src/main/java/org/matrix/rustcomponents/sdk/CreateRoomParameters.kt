package org.matrix.rustcomponents.sdk

/**
 * What Client.createRoom creates: name, invitees, encryption, visibility and history settings.
 */
data class CreateRoomParameters(
    var `name`: String?,
    var `invite`: List<String>?,
    var `encryptionEnabled`: Boolean,
    var `isDirect`: Boolean,
    var `visibility`: RoomVisibility,
    var `preset`: RoomPreset,
    var `historyVisibility`: RoomHistoryVisibility,
) {
    /**
     * The empty companion lets extension functions be declared on CreateRoomParameters itself.
     */
    companion object
}
