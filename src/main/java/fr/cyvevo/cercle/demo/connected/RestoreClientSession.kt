/*
 * Restores a previously saved login into the client from the session held in SavedSession.
 */
package fr.cyvevo.cercle.demo.connected

import org.matrix.rustcomponents.sdk.Client

private suspend fun restoreClientSession(client: Client, session: SavedSession) {
    client.restoreSession(session.session)
}
