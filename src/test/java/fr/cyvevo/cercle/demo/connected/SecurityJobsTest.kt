/*
 * Tests the security page under Robolectric: creating and using a recovery key, a failed session
 * write during verification, emoji verification with another client, the rule of one verification
 * at a time, and staying reachable in the background. openSecurity signs a fresh user in through
 * the form and opens the page on its unverified notice. createKey then creates the key and
 * confirms it is saved. member signs in a second SDK client in the same process to act as the
 * other person. Every user name carries the unique suffix so that runs do not share accounts.
 */
package fr.cyvevo.cercle.demo.connected

import android.Manifest
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.ClientBuilder
import org.matrix.rustcomponents.sdk.CreateRoomParameters
import org.matrix.rustcomponents.sdk.RoomHistoryVisibility
import org.matrix.rustcomponents.sdk.RoomPreset
import org.matrix.rustcomponents.sdk.RoomVisibility
import org.matrix.rustcomponents.sdk.SessionVerificationControllerDelegate
import org.matrix.rustcomponents.sdk.SessionVerificationData
import org.matrix.rustcomponents.sdk.SessionVerificationRequestDetails
import org.matrix.rustcomponents.sdk.VerificationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The security page's jobs on the native stand-in: recovery key, verification and availability. */
@RunWith(RobolectricTestRunner::class)
class SecurityJobsTest : ConnectedScreenTest() {
    private val recoveryKey = Regex("Es[1-9A-HJ-NP-Za-km-z]{2}( [1-9A-HJ-NP-Za-km-z]{4}){11}")
    /**
     * The last five decimal digits of nanoTime, appended to every user name in this class.
     */
    private val unique = System.nanoTime() % 100_000

    @Test
    fun recoveryKeyIsCreatedConfirmedAndOnlyThatKeyRecovers() {
        openSecurity("cle$unique")
        val key = createKey()
        // Once the key is confirmed, backup is active and the key is no longer shown.
        waitFor { shows("La sauvegarde des clés est active.") && !shows(key) }
        // The last four characters become "zzzz", or "yyyy" if the key already ends in "zzzz", so
        // the typed key always differs from the real one.
        type("Clé de récupération", key.dropLast(4) + if (key.endsWith("zzzz")) "yyyy" else "zzzz")
        click("Récupérer avec cette clé")
        waitFor { shows("Récupération impossible. Vérifie ta clé et ta connexion. Aucune clé n’a été réinitialisée.") }
        assertTrue(shows("Cet appareil n'est pas encore vérifié."))
        click("OK")
        type("Clé de récupération", key)
        click("Récupérer avec cette clé")
        waitFor { shows("Cet appareil est vérifié.") }
        // Signed in again, a fresh device can't send in a private encrypted room until it recovers too.
        runBlocking { member("pair$unique").createRoom(CreateRoomParameters(null, listOf(CercleConfig.userId("cle$unique")), true, false, RoomVisibility.Private, RoomPreset.PRIVATE_CHAT, RoomHistoryVisibility.Shared)) }
        click("Se déconnecter")
        openSecurity("cle$unique")
        click("Discussions")
        waitFor { shows("Accepter") }
        click("Accepter")
        // Until the new device recovers, the accepted room shows the waiting notice instead of the
        // send field.
        waitFor { shows(WAITING) }
        click("Retour")
        waitFor { shows("Sécurité") }
        click("Sécurité")
        type("Clé de récupération", key)
        click("Récupérer avec cette clé")
        waitFor { shows("Cet appareil est vérifié.") }
        click("Discussions")
        // The first clickable ViewGroup in the chat list opens the room.
        find { it is ViewGroup && it.hasOnClickListeners() }!!.performClick()
        waitFor { shows("Envoyer") && !shows(WAITING) }
    }

    @Test
    fun aVerificationThatCannotBeSavedClosesSendingInsteadOfStoppingTheApp() {
        openSecurity("coffre$unique")
        val key = createKey()
        waitFor { shows("La sauvegarde des clés est active.") }
        // The saved session's place is taken, so the next write of the session fails.
        File(activity.noBackupFilesDir, "session.json").apply { delete(); mkdir(); resolve("occupé").writeText("") }
        type("Clé de récupération", key)
        click("Récupérer avec cette clé")
        // The screen still reports the device as verified, while the engine marks persistence as
        // unhealthy.
        waitFor { shows("Cet appareil est vérifié.") && !engine.persistenceHealthy }
    }

    @Test
    fun aVerificationFromAnotherClientShowsTheEmojisAndApprovingVerifiesBothSides() {
        openSecurity("emo$unique")
        // A second client of the process (another member) asks; once accepted it starts SAS and
        // approves the codes it reads, off the delegate's thread as the engine does.
        val other = member("ami$unique")
        val controller = runBlocking { other.getSessionVerificationController() }
        controller.setDelegate(object : SessionVerificationControllerDelegate {
            override fun didReceiveVerificationRequest(details: SessionVerificationRequestDetails) = Unit
            override fun didAcceptVerificationRequest() { thread { runBlocking { controller.startSasVerification() } } }
            override fun didStartSasVerification() = Unit
            override fun didReceiveVerificationData(data: SessionVerificationData) { thread { runBlocking { controller.approveVerification() } } }
            override fun didFail() = Unit
            override fun didCancel() = Unit
            override fun didFinish() = Unit
        })
        // A request cancelled before it is accepted goes away here too.
        runBlocking { controller.requestUserVerification(CercleConfig.userId("emo$unique")) }
        waitFor { shows("Demande reçue : vérifie l’identité avant d’accepter") }
        // Cancelling before acceptance must remove both the request text and the Accept button.
        runBlocking { controller.cancelVerification() }
        waitFor { shows("Vérification annulée") && !shows("Accepter") }
        runBlocking { controller.requestUserVerification(CercleConfig.userId("emo$unique")) }
        // The second request shows the requester's user ID and device ID.
        waitFor { shows("Demande reçue : vérifie l’identité avant d’accepter") && shows("@ami$unique:cercle.example ${other.deviceId()}") }
        click("Accepter")
        waitFor { comparison() != null }
        // The comparison holds seven entries separated by three spaces.
        assertEquals(7, comparison()!!.split("   ").size)
        click("Ils correspondent")
        waitFor { shows("Cet appareil est vérifié.") && shows("Comparaison terminée. L’identité est enregistrée par Matrix.") }
        // Approving on this side must also leave the other client VERIFIED.
        assertEquals(VerificationState.VERIFIED, other.encryption().verificationState())
    }

    @Test
    fun aSecondVerificationWaitsForTheFirstToEnd() {
        openSecurity("seq$unique")
        type("Identifiant à vérifier", "bea$unique")
        click("Demander une vérification")
        waitFor { comparison() != null }
        val first = comparison()
        type("Identifiant à vérifier", "cid$unique")
        click("Demander une vérification")
        // While a comparison is open, a second request is refused with this message.
        waitFor { shows("Termine ou annule la vérification actuelle avant d’en demander une autre.") }
        click("OK")
        // A request that another client sends meanwhile is set aside too.
        val other = member("dan$unique")
        runBlocking { other.getSessionVerificationController().requestUserVerification(CercleConfig.userId("seq$unique")) }
        // There is no condition to wait on for something that must not appear, so the test sleeps
        // and then runs the main looper's pending tasks before checking.
        Thread.sleep(1_000)
        ShadowLooper.idleMainLooper()
        assertFalse(shows("Demande reçue : vérifie l’identité avant d’accepter"))
        // The first comparison is still the one on screen.
        assertEquals(first, comparison())
        click("Ils diffèrent")
        waitFor { shows("Vérification annulée") && comparison() == null }
        // The identifier field still holds the second user's name, so this request targets that
        // user.
        click("Demander une vérification")
        waitFor { comparison() != null }
        // A cancelled comparison leaves this device unverified.
        assertTrue(shows("Cet appareil n'est pas encore vérifié."))
    }

    @Test
    fun stayingReachableStartsTheServiceAndAsksToNotify() {
        openSecurity("dispo$unique")
        click("Rester joignable en arrière-plan")
        // One click both requests POST_NOTIFICATIONS and starts CercleService.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        assertEquals(CercleService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component!!.className)
    }

    private fun openSecurity(user: String) {
        waitFor { shows("Se connecter") }
        type("Identifiant (@pseudo:serveur)", user); type("Mot de passe", "mot de passe sûr")
        click("Se connecter")
        waitFor { shows("Sécurité") }
        click("Sécurité")
        waitFor { shows("Cet appareil n'est pas encore vérifié.") }
    }

    /** Creates the recovery key on the security page, reads it and confirms it is saved. */
    private fun createKey(): String {
        click("Créer la clé de récupération")
        // The key is read from the first TextView whose whole text matches the key pattern.
        waitFor { find { it is TextView && recoveryKey.matches(it.text) } != null }
        val key = (find { it is TextView && recoveryKey.matches(it.text) } as TextView).text.toString()
        click("J'ai enregistré la clé")
        return key
    }

    /** Another member signed in on a second client of this process. */
    private fun member(name: String) = runBlocking { ClientBuilder().homeserverUrl(CercleConfig.SERVER).build().apply { login(name, "mot de passe sûr", null, null) } }

    /** The emoji line both people compare: seven "symbol description" entries. */
    private fun comparison() = (find { it is TextView && it.text.split("   ").size > 1 } as TextView?)?.text?.toString()

    private companion object {
        // The notice shown in place of the send field while sending is blocked.
        const val WAITING = "L'envoi attend une session vérifiée, une clé de récupération enregistrée et une discussion privée chiffrée."
    }
}
