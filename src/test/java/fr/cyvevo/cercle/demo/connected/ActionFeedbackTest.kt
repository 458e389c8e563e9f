/*
 * Checks how failures become user messages: connectionFailureMessage picks a code from an
 * exception and its chain of causes or falls back to the given text, and runReportedAction wraps a
 * suspending block with start, error and finish callbacks whatever the block does.
 */
package fr.cyvevo.cercle.demo.connected

import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: coroutines probe android.os.Build, which a plain JVM cannot initialize.
@RunWith(RobolectricTestRunner::class)
class ActionFeedbackTest {
    @Test
    fun failureMessagesFollowTheErrorChain() {
        // The outer message wins over the cause: M_FORBIDDEN wrapping an UnknownHostException
        // gives COMPTE_REFUSE, not RESEAU.
        val refused = RuntimeException("M_FORBIDDEN", UnknownHostException("cercle.example"))
        assertTrue(connectionFailureMessage(refused, "x").endsWith("COMPTE_REFUSE."))
        assertTrue(connectionFailureMessage(RuntimeException("M_LIMIT_EXCEEDED"), "x").endsWith("LIMITE_SERVEUR."))
        assertTrue(connectionFailureMessage(RuntimeException(SSLHandshakeException("bad")), "x").endsWith("CERTIFICAT."))
        assertTrue(connectionFailureMessage(RuntimeException(UnknownHostException()), "x").endsWith("RESEAU."))
        // An exception that matches no known case gives back exactly the fallback passed in.
        assertEquals("Échec", connectionFailureMessage(RuntimeException("autre"), "Échec"))
    }

    @Test
    fun reportedActionsAlwaysFinish() = runBlocking {
        val events = mutableListOf<String>()
        suspend fun run(block: suspend () -> Unit) =
            runReportedAction("Échec", { events += "start" }, { events += it }, { events += "finish" }, block)
        // An IllegalArgumentException's own message is reported as is, an IllegalStateException
        // gets the fallback "Échec", and a timeout of 1 ms gets a message ending in DELAI_DEPASSE.
        run { throw IllegalArgumentException("Mot de passe trop court.") }
        run { throw IllegalStateException("boom") }
        run { withTimeout(1) { delay(1_000) } }
        assertEquals(listOf("start", "Mot de passe trop court.", "finish", "start", "Échec", "finish", "start"), events.take(7))
        assertTrue(events[7].endsWith("DELAI_DEPASSE.") && events[8] == "finish")
        events.clear()
        // Cancellation is not reported as an error: it is rethrown to the caller, yet finish is
        // still called after start.
        assertThrows(CancellationException::class.java) { runBlocking { run { throw CancellationException("stop") } } }
        assertEquals(listOf("start", "finish"), events)
    }
}
