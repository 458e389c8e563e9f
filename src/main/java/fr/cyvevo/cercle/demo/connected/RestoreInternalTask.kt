/*
 * Suspending alias that delegates straight to restoreInternal on this engine.
 */
package fr.cyvevo.cercle.demo.connected

suspend fun MatrixEngine.restoreInternalTask() = restoreInternal()
