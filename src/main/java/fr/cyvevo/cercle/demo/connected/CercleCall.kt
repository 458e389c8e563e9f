/*
 * Holds one call's identifiers, direction, video flag and status text.
 */
package fr.cyvevo.cercle.demo.connected

data class CercleCall(
    val id: String,
    val roomId: String,
    val peer: String,
    val video: Boolean,
    val incoming: Boolean,
    val status: String = "Connexion…",
)
