/*
 * Checks the pure parsing rules of CercleConfig and PrivacyPolicy: how a typed name becomes a full
 * user ID, which links yield an invitation code and a contact, and which server addresses and
 * sending conditions are accepted.
 */
package fr.cyvevo.cercle.demo.connected

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class CercleConfigTest {
    @Test
    fun userIdsAndLocalparts() {
        // A bare localpart is trimmed and gets the circle's own domain.
        assertEquals("@alice:cercle.example", CercleConfig.userId(" alice "))
        // A complete ID on another server, port included, is kept unchanged.
        assertEquals("@bob.b:matrix.org:8448", CercleConfig.userId("@bob.b:matrix.org:8448"))
        assertEquals("bob", CercleConfig.localpart("@bob:cercle.example"))
        // localpart only accepts IDs of the circle's domain.
        assertEquals("Cette invitation appartient au cercle privé.",
            assertThrows(IllegalArgumentException::class.java) { CercleConfig.localpart("@bob:matrix.org") }.message)
        // Too short, capitalized, spaced, serverless, capitalized on another server or with an
        // empty server part: each is refused.
        listOf("a", "Alice", "al ice", "@bob", "@Bob:matrix.org", "@bob:").forEach {
            assertThrows(it, IllegalArgumentException::class.java) { CercleConfig.userId(it) }
        }
    }

    @Test
    fun invitationLinksAndCodes() {
        val token = "Abc_def-0123456789xyz"
        assertEquals(token to "@alice:cercle.example", CercleConfig.invitation(CercleConfig.inviteLink(token, "@alice:cercle.example")))
        // A bare token, even padded with spaces, is accepted as a code with no contact.
        assertEquals(token to null, CercleConfig.invitation(" $token "))
        assertEquals(token to "bob", CercleConfig.invitation("cercle://invitation?code=$token&contact=bob"))
        assertEquals(null to "@a b:cercle.example", CercleConfig.invitation(CercleConfig.contactLink("@a b:cercle.example")))
        // Another host, or the right host behind a user-info part, yields neither code nor
        // contact.
        assertEquals(null to null, CercleConfig.invitation("https://evil.example/invitation#code=$token"))
        assertEquals(null to null, CercleConfig.invitation("https://x@cercle.example/invitation#code=$token"))
        // A code too short is dropped while the contact of the same link is still returned.
        assertEquals(null to "bob", CercleConfig.invitation("https://cercle.example/invitation#code=court&contact=bob"))
    }

    @Test
    fun privacyPolicy() {
        // Spaces and a trailing slash are removed from an HTTPS address.
        assertEquals("https://matrix.org", PrivacyPolicy.homeserver(" https://matrix.org/ "))
        // Plain HTTP, user info, a query, a missing scheme or a missing host is refused.
        listOf("http://matrix.org", "https://u@matrix.org", "https://matrix.org?x=1", "matrix.org", "https://").forEach {
            assertThrows(it, IllegalArgumentException::class.java) { PrivacyPolicy.homeserver(it) }
        }
        assertTrue(PrivacyPolicy.maySend(saved = true, verified = true, recovery = true, keyAcknowledged = true, privateEncryptedRoom = true))
        // Sending needs every condition: one false flag, here the key acknowledgement, is enough
        // to refuse.
        assertFalse(PrivacyPolicy.maySend(saved = true, verified = true, recovery = true, keyAcknowledged = false, privateEncryptedRoom = true))
    }
}
