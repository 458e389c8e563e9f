/*
 * Runs a suspending action between start and finish callbacks, and turns its failures into French
 * messages that end in a short code. Timeouts get a fixed message and argument errors show their
 * own message. Other exceptions are sorted by connectionFailureMessage, which reads the text of
 * the error chain.
 */
package fr.cyvevo.cercle.demo.connected

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException

suspend fun runReportedAction(
    failureMessage: String,
    onStart: () -> Unit,
    onFailure: (String) -> Unit,
    onFinish: () -> Unit,
    block: suspend () -> Unit
) {
    onStart()
    try {
        block()
    } catch (_: TimeoutCancellationException) {
        onFailure("Le délai d’attente est dépassé. Vérifie Internet puis réessaie. Code : DELAI_DEPASSE.")
    } catch (error: CancellationException) {
        throw error
    } catch (error: IllegalArgumentException) {
        // Covers errors such as the limit and integrity errors from AttachmentCipher; a null
        // message falls back to failureMessage.
        onFailure(error.message ?: failureMessage)
    } catch (error: Exception) {
        onFailure(connectionFailureMessage(error, failureMessage))
    } finally {
        onFinish()
    }
}

fun connectionFailureMessage(error: Exception, fallback: String): String {
    // Looks at the error and up to five of its causes
    val detail = generateSequence(error as Throwable) { it.cause }
        .take(6)
        .joinToString(" ") { "${it.javaClass.simpleName} ${it.message.orEmpty()}" }
        .lowercase()
    // Branches are checked in order on lowercased text, so UnknownHostException matches
    // "unknownhost", and the credentials branch wins over the network fragments.
    return when {
        detail.contains("m_forbidden") ||
            detail.contains("invalid credentials") ||
            detail.contains("invalid username or password") ->
            "Le serveur a refusé l’identifiant ou le mot de passe. Utilise ton identifiant complet @pseudo:serveur et le mot de passe du compte. Code : COMPTE_REFUSE."
        detail.contains("m_limit_exceeded") ->
            "Le serveur demande de patienter avant une nouvelle tentative. Réessaie un peu plus tard. Code : LIMITE_SERVEUR."
        listOf("certificate", "certpath", "sslhandshake", "cleartext")
            .any { detail.contains(it) } ->
            "Le certificat du serveur n’a pas pu être vérifié. Vérifie la date et l’heure du téléphone ainsi que la connexion Internet. Code : CERTIFICAT."
        listOf("unknownhost", "connectexception", "connection reset", "dns error")
            .any { detail.contains(it) } ->
            "Le serveur est injoignable. Vérifie son adresse HTTPS et la connexion Internet. Code : RESEAU."
        else -> fallback
    }
}
