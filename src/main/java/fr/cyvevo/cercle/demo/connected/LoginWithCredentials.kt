/*
 * Logs the client in with the given id and password, sending the fixed label "Cercle Android" and
 * null as the last argument.
 */
package fr.cyvevo.cercle.demo.connected

import org.matrix.rustcomponents.sdk.Client

internal suspend fun loginWithCredentials(client: Client, id: String, password: String) {
    client.login(id, password, "Cercle Android", null)
}
