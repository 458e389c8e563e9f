/*
 * Holds room listing data: its ID, name, invite state and encryption flag.
 */
package fr.cyvevo.cercle.demo.connected

data class RoomSummary(val id: String, val name: String, val invited: Boolean, val encrypted: Boolean)
