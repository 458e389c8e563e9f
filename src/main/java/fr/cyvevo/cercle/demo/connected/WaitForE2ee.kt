/*
 * Suspends until the end-to-end encryption initialization tasks of the given encryption object
 * finish.
 */
package fr.cyvevo.cercle.demo.connected

import org.matrix.rustcomponents.sdk.Encryption

private suspend fun waitForE2ee(
    encryption: Encryption
) {
    encryption.waitForE2eeInitializationTasks()
}
