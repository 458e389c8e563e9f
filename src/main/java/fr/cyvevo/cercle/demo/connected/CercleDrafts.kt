package fr.cyvevo.cercle.demo.connected

/** Brouillons de messages gardés en mémoire. */
internal object CercleDrafts {
    /**
     * Kept by ConnectedActivity's composer and held only in memory, so drafts are lost when the process ends.
     */
    val messages = mutableMapOf<String, String>()
}
