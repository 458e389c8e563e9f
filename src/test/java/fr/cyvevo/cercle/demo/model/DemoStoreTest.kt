/*
 * Checks DemoStore's conversation order and group validation against a controlled clock. The store
 * reads time through its lambda, so raising now makes a new message the latest one.
 */
package fr.cyvevo.cercle.demo.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DemoStoreTest {
    private var now = 1_000_000_000L
    private val store = DemoStore { now }

    @Test
    fun pinnedFirstThenLatestMessage() {
        assertEquals(listOf("friends", "camille-dm", "hugo-dm"), store.conversations().map { it.id })
        // Advancing the clock makes the new message newer than any seeded one.
        now += 1
        store.send("hugo-dm", "Nouveau")
        assertEquals(listOf("friends", "hugo-dm", "camille-dm"), store.conversations().map { it.id })
        // A new direct conversation has no messages, so it sorts last.
        val empty = store.openDirect("adam")
        assertEquals(empty.id, store.conversations().last().id)
    }

    @Test
    fun createGroupValidatesNameAndMembers() {
        // Duplicate members collapse to one.
        assertEquals(listOf("lea"), store.createGroup(" Amis ", listOf("lea", "lea")).contactIds)
        // Sixty characters is the longest name accepted; sixty-one is refused.
        store.createGroup("a".repeat(60), listOf("hugo"))
        assertThrows(IllegalArgumentException::class.java) { store.createGroup("a".repeat(61), listOf("hugo")) }
        assertThrows(IllegalArgumentException::class.java) { store.createGroup(" ", listOf("hugo")) }
        assertThrows(IllegalArgumentException::class.java) { store.createGroup("Amis", emptyList()) }
        assertThrows(IllegalArgumentException::class.java) { store.createGroup("Amis", listOf("personne")) }
    }
}
