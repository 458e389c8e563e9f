/*
 * Exercises the messenger's jobs that reach the server, end to end under Robolectric: account
 * creation from an invitation, opened links, profile save and reload, invitation links by role,
 * encrypted attachments and call relays. Each test first has the homeserver started by start. It
 * then either drives the connected screen through the inherited helpers (type, click, waitFor,
 * shows, find) or calls the engine directly, and checks engine.state. The helpers invitation,
 * signIn and joined set up what several tests need: a fresh invitation code, a form sign-in, or a
 * room the user can send in.
 */
package fr.cyvevo.cercle.demo.connected

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import homeserver.Homeserver
import java.io.File
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.ClientBuilder
import org.matrix.rustcomponents.sdk.CreateRoomParameters
import org.matrix.rustcomponents.sdk.RoomHistoryVisibility
import org.matrix.rustcomponents.sdk.RoomPreset
import org.matrix.rustcomponents.sdk.RoomVisibility
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The messenger's jobs that reach the homeserver (stubs/homeserver), through ConnectedActivity or the
 * engine, signed in on the native stand-in whose access tokens name the user.
 */
@RunWith(RobolectricTestRunner::class)
class HomeserverJobsTest : ConnectedScreenTest() {
    /**
     * Cast to CercleApplication and read on each use; the tests only need its package manager and
     * cache directory.
     */
    private val app get() = RuntimeEnvironment.getApplication() as CercleApplication
    /**
     * JUnit builds a new instance for each test, so each test registers a name with a new base-36
     * suffix of nanoTime.
     */
    private val me = "membre${System.nanoTime().toString(36)}"
    /**
     * Read from the homeserver's settings; invitations are issued under this account, and
     * invitation links name it as their contact.
     */
    private val manager = Homeserver.settings.getProperty("manager")

    /**
     * Runs before every test, so the server is up before the screen or engine contacts it.
     */
    @Before fun start() = Homeserver.start()

    @Test
    fun anInvitationCreatesTheAccountOnceAndABadCodeIsRefused() {
        // The first attempt uses a 24-character code that invitation() never returned, so the
        // server refuses it and the screen shows the refusal dialog.
        waitFor { shows("Créer mon compte") }
        type("Identifiant choisi", me)
        type("Mot de passe (12 caractères ou plus)", "mot de passe sûr")
        type("Lien ou code d'invitation", "a".repeat(24))
        click("Créer mon compte")
        waitFor { find { it is TextView && it.text.startsWith("L'invitation est invalide, expirée ou déjà utilisée.") } != null }
        // Dismissing the dialog brings back the form, so the code field can be typed again.
        click("OK")
        // The real code is fetched only after the refusal, so it has never been used.
        val code = invitation()
        // The link that the manager's profile shows, pasted as is.
        type("Lien ou code d'invitation", CercleConfig.inviteLink(code, manager))
        click("Créer mon compte")
        // Waiting for both the chats screen and the engine's full user ID confirms the sign-in
        // completed for this very name.
        waitFor { shows("Discussions") && engine.state.value.user == "@$me:${CercleConfig.DOMAIN}" }
        click("Profil")
        // In the contact link the user ID is percent-encoded: "@" becomes %40 and ":" becomes %3A.
        assertTrue(shows("https://cercle.example/contact#pseudo=%40$me%3Acercle.example"))
        // The name is taken now, and the code is spent.
        assertEquals(400, assertThrows(CercleHttpError::class.java) { CercleApi.register(me, "mot de passe sûr", invitation()) }.status)
        // A new name with the spent code is refused with IllegalArgumentException, which shows the
        // code works only once.
        assertThrows(IllegalArgumentException::class.java) { CercleApi.register("autre$me", "mot de passe sûr", code) }
    }

    @Test
    fun anOpenedLinkFillsTheInvitationAndTheContact() {
        val link = CercleConfig.inviteLink("c".repeat(24), manager)
        // Both an invitation link and a contact link must resolve to ConnectedActivity as
        // browsable VIEW intents.
        for (uri in listOf(link, "cercle://contact#pseudo=amie")) {
            val opens = app.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE), 0)
            assertEquals(ConnectedActivity::class.java.name, opens?.activityInfo?.name)
        }
        // The activity starts with the invitation link as its intent; field looks up an EditText
        // by hint in this activity's own window.
        val screen = Robolectric.buildActivity(ConnectedActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
        val field = { hint: String -> (find(screen.get().window.decorView) { it is EditText && it.hint == hint } as EditText?)?.text?.toString() }
        waitFor { field("Lien ou code d'invitation") == "c".repeat(24) }
        // Signing in through the engine switches the screen to one with a recipient field;
        // newIntent then delivers the contact link to the running activity.
        engine.login(CercleConfig.SERVER, me, "mot de passe sûr")
        screen.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("cercle://contact#pseudo=amie")))
        // The text after "#pseudo=" fills the recipient field.
        waitFor { field("Identifiant du destinataire") == "amie" }
    }

    @Test
    fun theNameBioAndPhotoAreSavedAndReadBack() {
        signIn(me)
        click("Profil")
        type("Nom affiché", "Jeanne")
        type("Présentation", "Jardinière du dimanche")
        click("Enregistrer le profil")
        // Waiting for busy to clear as well as for the bio ensures the save has finished before
        // local state is wiped.
        waitFor { !engine.state.value.busy && engine.state.value.bio == "Jardinière du dimanche" }
        // Wiping the names locally means only a real reload from the server can make the next wait
        // pass.
        engine.mutable.update { it.copy(displayName = "", bio = "") }
        engine.loadProfile()
        waitFor { engine.state.value.displayName == "Jeanne" && engine.state.value.bio == "Jardinière du dimanche" }
        // The header's photo follows the profile's.
        pickImage("Changer la photo")
        waitFor { find { it is ImageView && it.drawable != null } != null }
        click("Retirer la photo")
        // Removing the photo must clear avatarUrl and leave no ImageView with a drawable.
        waitFor { engine.state.value.avatarUrl == null && find { it is ImageView && it.drawable != null } == null }
    }

    @Test
    fun theManagerCreatesAnInvitationLinkAndAMemberCannot() {
        signIn(manager)
        click("Profil")
        waitFor { shows("Créer un lien d'invitation") }
        click("Créer un lien d'invitation")
        waitFor { engine.state.value.invitationLink != null }
        // The link splits back into its code and contact; the contact must be the manager, and the
        // code must register a new account.
        val (code, contact) = CercleConfig.invitation(engine.state.value.invitationLink!!)
        assertEquals(manager, contact)
        CercleApi.register(me, "mot de passe sûr", code!!)
        // A member sees no invitation section, and the server refuses them an invitation.
        engine.logout()
        waitFor { shows("Se connecter") }
        signIn(me)
        click("Profil")
        // Waiting on PROFIL together with a false manager flag makes sure the role is known before
        // checking that the button is absent.
        waitFor { shows("PROFIL") && !engine.state.value.manager }
        assertTrue(!shows("Créer un lien d'invitation"))
        // Calling the engine directly skips the hidden button; the server's refusal appears as an
        // error, and no link is stored.
        engine.createInvitation()
        waitFor { engine.state.value.error != null }
        assertEquals(null, engine.state.value.invitationLink)
    }

    @Test
    fun anAttachmentIsSentAndOpensBackWhileTamperedBytesAreRefused() = runBlocking {
        val roomId = joined()
        // it * 7 truncated to a byte gives 200,000 bytes that vary, so a decryption mix-up would
        // show in the comparison.
        val original = ByteArray(200_000) { (it * 7).toByte() }
        engine.sendMedia(roomId, Uri.fromFile(File(app.cacheDir, "note.txt").apply { writeBytes(original) }), null)
        // A null transferStatus together with a media message means the upload has finished.
        waitFor { engine.state.value.transferStatus == null && engine.state.value.messages.any { it.media != null } }
        val media = engine.state.value.messages.last().media!!
        val content = JSONObject(media.sourceJson)
        var opened: File? = null
        engine.downloadMedia(media) { file, _ -> opened = file }
        waitFor { opened != null && engine.state.value.transferStatus == null }
        assertArrayEquals(original, opened!!.readBytes())
        // The same attachment's ciphertext, one byte changed, stored again under the same key and hash.
        val session = engine.client!!.session()
        // An encrypted attachment keeps its url inside a "file" object; otherwise the url sits at
        // the top level.
        val file = content.optJSONObject("file") ?: content
        // The media ID is the last path segment of the url, placed in an authenticated download
        // path on the server's domain.
        val path = "/_matrix/client/v1/media/download/${CercleConfig.DOMAIN}/${file.getString("url").substringAfterLast("/")}"
        // These are the bytes as stored on the server, before any decryption.
        val stored = CercleApi.connection(session.homeserverUrl, path, "GET", session.accessToken).inputStream.use { it.readBytes() }
        // Byte 1000 is incremented, wrapping through toByte, so exactly one byte differs.
        stored[1000] = (stored[1000] + 1).toByte()
        val tampered = File(app.cacheDir, "tampered.bin").apply { writeBytes(stored) }
        // Only the url changes; the key and hash in the JSON stay the same, so only the integrity
        // check can catch the change.
        file.put("url", CercleApi.upload(session.homeserverUrl, session.accessToken, tampered, "piece-jointe.bin") { _, _ -> })
        // The callback fails the test if the tampered file is ever opened.
        engine.downloadMedia(media.copy(sourceJson = content.toString())) { _, _ -> error("opened") }
        waitFor { engine.state.value.error == "Le fichier n'a pas pu être ouvert ou son intégrité n'a pas été confirmée." }
    }

    @Test
    fun aCallGetsItsRelayFromTheServer() = runBlocking {
        val roomId = joined()
        engine.calls.start(roomId, false)
        waitFor { engine.state.value.call != null }
        // The relay is the first entry of the call configuration's iceServers array.
        val relay = engine.calls.config().getJSONArray("iceServers").getJSONObject(0)
        assertTrue(relay.getJSONArray("urls").getString(0).startsWith("turn:turn.relay.example:"))
        // The relay username must end with the caller's full user ID after a colon.
        assertTrue(relay.getString("username").endsWith(":@$me:${CercleConfig.DOMAIN}"))
        assertEquals(28, relay.getString("credential").length)
    }

    /**
     * Creates a code with a POST to the invitation path, using a token built from the manager's
     * name, and returns the response's token field.
     */
    private fun invitation() = CercleApi.request(CercleConfig.SERVER, CercleConfig.INVITE_PATH, "POST", "stand-in.$manager.DEVICE", JSONObject()).getString("token")

    /**
     * Signs in through the form and returns once the chats screen shows.
     */
    private fun signIn(user: String) {
        waitFor { shows("Se connecter") }
        type("Identifiant (@pseudo:serveur)", user)
        type("Mot de passe", "mot de passe sûr")
        click("Se connecter")
        waitFor { shows("Discussions") }
    }

    /** Signed in through the engine, in a private encrypted room that a peer made, with sending allowed. */
    private suspend fun joined(): String {
        engine.initialize()
        // The engine must finish loading before login is called.
        waitFor { !engine.state.value.loading }
        engine.login(CercleConfig.SERVER, me, "mot de passe sûr")
        waitFor { engine.state.value.signedIn }
        trust()
        // A second SDK client, signed in as "pair" plus the user's name, creates the room.
        val peer = ClientBuilder().homeserverUrl(CercleConfig.SERVER).build()
            .also { it.login("@pair$me:${CercleConfig.DOMAIN}", "secret", "Test", null) }
        // The room is private, with the PRIVATE_CHAT preset and shared history, and invites this
        // user.
        val id = peer.createRoom(CreateRoomParameters(null, listOf("@$me:${CercleConfig.DOMAIN}"), true, false,
            RoomVisibility.Private, RoomPreset.PRIVATE_CHAT, RoomHistoryVisibility.Shared))
        engine.acceptInvite(id)
        // The test waits until the accepted room is the open one and sending is allowed.
        waitFor { engine.state.value.roomId == id && engine.state.value.canSend }
        return id
    }
}
