/*
 * Private suspend extension on MatrixEngine that only delegates to updateSync.
 */
package fr.cyvevo.cercle.demo.connected

private suspend fun MatrixEngine.syncCall() {
    updateSync()
}
