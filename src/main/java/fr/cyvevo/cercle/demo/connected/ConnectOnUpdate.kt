/*
 * Private suspend extension on MatrixEngine that only forwards to refreshGate.
 */
package fr.cyvevo.cercle.demo.connected

private suspend fun MatrixEngine.refreshOnUpdate() {
    refreshGate()
}
