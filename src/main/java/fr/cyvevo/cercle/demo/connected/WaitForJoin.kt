/*
 * Polls every 250 ms, with no timeout, until the room with this id reports JOINED membership.
 */
package fr.cyvevo.cercle.demo.connected

import kotlinx.coroutines.delay
import org.matrix.rustcomponents.sdk.Membership

internal suspend fun MatrixEngine.waitForJoin(id: String) {
    while (true) {
        // A null client or an unknown room counts as not joined, so polling goes on.
        if (client?.getRoom(id)?.membership() ==
            Membership.JOINED
        ) {
            return
        }
        delay(250)
    }
}
