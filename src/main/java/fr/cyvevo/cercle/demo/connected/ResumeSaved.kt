/*
 * Resumes a saved session by calling the engine's internal restore routine.
 */
package fr.cyvevo.cercle.demo.connected

internal suspend fun resumeSaved(engine: MatrixEngine) {
    engine.restoreInternal()
}
