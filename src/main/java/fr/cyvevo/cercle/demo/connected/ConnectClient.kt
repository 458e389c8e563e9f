/*
 * Passes the given client to the engine's connect step and suspends until that call returns.
 */
package fr.cyvevo.cercle.demo.connected

import org.matrix.rustcomponents.sdk.Client

internal suspend fun connectClient(engine: MatrixEngine, client: Client) {
    engine.connect(client)
}
