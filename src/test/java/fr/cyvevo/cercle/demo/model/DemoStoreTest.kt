package fr.cyvevo.cercle.demo.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DemoStoreTest {
    private var now = 1_000_000_000L
    private val store = DemoStore { now }

    @Test
    fun pinnedFirstThenLatestMessage() {
        assertEquals(listOf("friends", "camille-dm", "hugo-dm"), store.conversations().map { it.id })
        now += 1
        store.send("hugo-dm", "Nouveau")
        assertEquals(listOf("friends", "hugo-dm", "camille-dm"), store.conversations().map { it.id })
        val empty = store.openDirect("adam")
        assertEquals(empty.id, store.conversations().last().id)
    }

    @Test
    fun searchMatchesTitlesAndMessagesWithoutAccentsOrCase() {
        assertEquals(listOf("camille-dm"), store.conversations("  CAMILLE ").map { it.id }.filter { it != "friends" })
        assertEquals(listOf("camille-dm"), store.conversations("demonstration").map { it.id })
        assertEquals("ecole", DemoStore.fold("École"))
        assertTrue(store.conversations("introuvable").isEmpty())
    }

    @Test
    fun sendTrimsAndLimitsTheText() {
        assertEquals("Salut", store.send("hugo-dm", "  Salut \n").text)
        assertTrue(store.lastMessage("hugo-dm")!!.fromMe)
        store.send("hugo-dm", " " + "a".repeat(4_000) + " ")
        assertThrows(IllegalArgumentException::class.java) { store.send("hugo-dm", "a".repeat(4_001)) }
        assertThrows(IllegalArgumentException::class.java) { store.send("hugo-dm", "   ") }
        assertThrows(IllegalArgumentException::class.java) { store.send("inconnue", "Salut") }
    }

    @Test
    fun openDirectReusesTheOneToOneRoom() {
        assertEquals("camille-dm", store.openDirect("camille").id)
        val lea = store.openDirect("lea")
        assertSame(lea, store.openDirect("lea"))
        assertThrows(IllegalArgumentException::class.java) { store.openDirect("personne") }
    }

    @Test
    fun createGroupValidatesNameAndMembers() {
        assertEquals(listOf("lea"), store.createGroup(" Amis ", listOf("lea", "lea")).contactIds)
        store.createGroup("a".repeat(60), listOf("hugo"))
        assertThrows(IllegalArgumentException::class.java) { store.createGroup("a".repeat(61), listOf("hugo")) }
        assertThrows(IllegalArgumentException::class.java) { store.createGroup(" ", listOf("hugo")) }
        assertThrows(IllegalArgumentException::class.java) { store.createGroup("Amis", emptyList()) }
        assertThrows(IllegalArgumentException::class.java) { store.createGroup("Amis", listOf("personne")) }
    }
}
