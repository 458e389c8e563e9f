package fr.cyvevo.cercle.demo.connected

import org.matrix.rustcomponents.sdk.Session

/**
 * A client session plus the storage coordinates it was built with.
 */
data class SavedSession(
    val session: Session,
    val storeId: String,
    val storeKey: ByteArray,
    /** Recovery key still to be handed to the user, or null when there is none. */
    val pendingRecoveryKey: String?,
)
