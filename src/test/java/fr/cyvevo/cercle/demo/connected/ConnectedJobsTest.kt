/*
 * Runs the connected messenger's jobs against a real server in the same process: a test signs in
 * through the screen or straight through the engine, then a second sdk Client plays the other
 * member, creating rooms, inviting, sending messages or call signals, while the test polls the
 * engine's state and the view tree with waitFor. The helpers at the bottom sign in, build the peer
 * and its room, and read, find or check views; the companion holds the exact texts the assertions
 * compare.
 */
package fr.cyvevo.cercle.demo.connected

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Insets
import android.graphics.Rect
import android.media.MediaRecorder
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import homeserver.Homeserver
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.Client
import org.matrix.rustcomponents.sdk.ClientBuilder
import org.matrix.rustcomponents.sdk.CreateRoomParameters
import org.matrix.rustcomponents.sdk.Membership
import org.matrix.rustcomponents.sdk.MessageType
import org.matrix.rustcomponents.sdk.RoomHistoryVisibility
import org.matrix.rustcomponents.sdk.RoomMessageLikeEvent
import org.matrix.rustcomponents.sdk.RoomMessageLikeEventsListener
import org.matrix.rustcomponents.sdk.RoomPreset
import org.matrix.rustcomponents.sdk.RoomVisibility
import org.matrix.rustcomponents.sdk.TextMessageContent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowToast
import uniffi.ruma_events.MessageLikeEventType

/**
 * The messenger's jobs on the native stand-in, through ConnectedActivity or the engine. The stand-in's
 * state lives as long as the test JVM, so each test signs in under names of its own; the other side is
 * a second client of the same process, built through the same sdk classes.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectedJobsTest : ConnectedScreenTest() {
    private val app get() = RuntimeEnvironment.getApplication() as CercleApplication
    /**
     * JUnit builds a new instance for each test, so each test gets its own suffix from the clock,
     * written in base 36.
     */
    private val suffix = System.nanoTime().toString(36)
    private val me = "moi$suffix"
    private val myId = "@$me:${CercleConfig.DOMAIN}"

    @Test
    fun signInOpensTheCircleAndSignOutReturnsToTheSignInScreen() {
        signIn()
        // The home line starts with my ID and ends with the sync status, so both are checked on
        // one text.
        waitFor { shows("Aucune discussion pour l'instant.") && texts().any { it.startsWith("$myId · ") && it.endsWith("Synchronisation : Connectée") } }
        // The server builds the token from the user ID and the device, so this ties the client's
        // session to this sign-in and device.
        assertEquals("stand-in.$myId.${engine.state.value.device}", engine.client!!.session().accessToken)
        click("Sécurité")
        click("Se déconnecter")
        waitFor { shows("Se connecter") }
        // Sign-out removes the saved session and drops the client.
        assertFalse(engine.state.value.savedAvailable)
        assertNull(engine.client)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        signIn()
        click("Sécurité")
        click("Se déconnecter")
        waitFor { shows("Se connecter") }
        // Same user, wrong password: the error text is checked only by its start.
        type("Identifiant (@pseudo:serveur)", me)
        type("Mot de passe", "pas le bon mot de passe")
        click("Se connecter")
        waitFor { texts().any { it.startsWith("Connexion impossible. Vérifie ton identifiant et ton mot de passe.") } }
    }

    @Test
    fun aSavedSessionIsRestoredWhenTheAppStartsAgain() {
        signIn()
        val device = engine.state.value.device
        // A second engine on the same application acts as a restart: it must restore the saved
        // session and keep the same device instead of signing in again.
        val restarted = MatrixEngine(app)
        restarted.initialize()
        waitFor { restarted.state.value.signedIn }
        assertEquals(myId, restarted.state.value.user)
        assertEquals(device, restarted.state.value.device)
    }

    @Test
    fun anInvitationIsAcceptedAndAnotherDeclined() = runBlocking {
        signIn()
        val peer = peer("amie")
        val kept = room(peer, "Atelier")
        val declined = room(peer, "Brunch")
        // Both invitations are listed; the first Accepter in view order is for Atelier, as the
        // next wait checks.
        waitFor { texts().count { it == "Invitation" } == 2 }
        click("Accepter")
        waitFor { engine.state.value.roomId == kept && shows("Atelier") }
        click("Retour")
        waitFor { shows("Refuser") }
        click("Refuser")
        waitFor { !shows("Brunch") && shows("Atelier") && !shows("Invitation") }
        // From the peer's side: Atelier has two joined members, the peer and me, and Brunch has no
        // invited member left once declined.
        assertEquals(2uL, peer.getRoom(kept)!!.roomInfo().joinedMembersCount)
        assertEquals(0uL, peer.getRoom(declined)!!.roomInfo().invitedMembersCount)
    }

    @Test
    fun aNewDirectConversationInvitesTheContact() = runBlocking {
        signIn()
        val peer = peer("contact")
        trust()
        // The form takes only the localpart, cut out of the peer's full ID between @ and :.
        type("Identifiant du destinataire", peer.userId().substringAfter("@").substringBefore(":"))
        click("Démarrer")
        waitFor { engine.state.value.roomId != null && shows(peer.userId()) }
        val room = peer.getRoom(engine.state.value.roomId!!)!!.roomInfo()
        assertEquals(Membership.INVITED, room.membership)
        // isPublic is nullable, so it is compared with false rather than negated.
        assertTrue(room.isDirect && room.isPublic == false)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRoomOpensWithItsLatestMessagesSendsTextAndPagesBack() = runBlocking {
        signIn()
        val peer = peer("salon")
        val id = room(peer, "Salon")
        val timeline = peer.getRoom(id)!!.timeline()
        for (i in 1..35) timeline.send(timeline.createMessageContent(MessageType.Text(TextMessageContent("message $i", null)))!!)
        trust()
        waitFor { shows("Accepter") }
        click("Accepter")
        waitFor { shows("message 35") && isEnabled("Envoyer") }
        assertFalse(shows("message 5"))
        // It opens at the latest message and the box, each button's label whole, and follows what arrives.
        waitFor { inView { it is TextView && it.text.toString() == "message 35" } && inView { it is EditText && it.hint == "Écrire un message…" } }
        val buttons = views().filter { it is TextView && it !is EditText && it.contentDescription != null }.map { it as TextView }
        // For every labelled button, each line but the last must end on whitespace; a label split
        // inside a word would show up in this list, which must be empty.
        assertEquals(emptyList<CharSequence>(), buttons.filter { button -> (0 until button.layout.lineCount - 1).any { !button.text[button.layout.getLineEnd(it) - 1].isWhitespace() } }.map { it.text })
        // A message arriving while the room is open must scroll into view.
        timeline.send(timeline.createMessageContent(MessageType.Text(TextMessageContent("message 36", null)))!!)
        waitFor { inView { it is TextView && it.text.toString() == "message 36" } }
        type("Écrire un message…", "Bonjour à toutes")
        click("Envoyer")
        waitFor { shows("Bonjour à toutes") }
        // The last message of the room in the engine's state is mine.
        assertEquals(myId, engine.state.value.messages.last().sender)
        // Paging back keeps the message that was in view.
        val scroll = find { it is ScrollView } as ScrollView
        // Scrolls so the row holding message 20 is in view before paging back.
        scroll.scrollTo(0, find { it is TextView && it.text.toString() == "message 20" }!!.let { (it.parent as View).top })
        click("Messages précédents")
        waitFor { shows("message 1") }
        // 35 sent before, message 36, and mine: 37 messages once the history has loaded.
        assertEquals(37, engine.state.value.messages.size)
        waitFor { inView { it is TextView && it.text.toString() == "message 20" } }
        // The wallpaper fills the room's screen behind the messages.
        pickImage("Fond d'écran")
        // The wallpaper view must have the scroll view's exact size.
        waitFor { find { it is ImageView && it.drawable != null && it.width == scroll.width && it.height == scroll.height } != null }
    }

    @Test
    fun aMessageArrivingInTheBackgroundIsNotified() = runBlocking {
        val peer = joinedWithPeer("fond")
        // Notifications need this permission, and the service keeps the engine syncing with no
        // screen open.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildService(CercleService::class.java).create()
        waitFor { engine.state.value.syncStatus == "Connectée" }
        // The peer sends a plain text message with a raw event.
        peer.getRoom(engine.state.value.roomId!!)!!.sendRaw("m.room.message", JSONObject().put("msgtype", "m.text").put("body", "Coucou").toString())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The notification shows a fixed text, not the message body.
        waitFor { notifications.allNotifications.any { it.extras.getCharSequence("android.text")?.toString() == "Un nouveau message privé." } }
    }

    @Test
    fun aCallIsInvitedAnsweredAndHungUpBetweenTwoClients() = runBlocking {
        val peer = joinedWithPeer("appel")
        trust()
        val roomId = engine.state.value.roomId!!
        val room = peer.getRoom(roomId)!!
        val received = LinkedBlockingQueue<RoomMessageLikeEvent>()
        val listener = object : RoomMessageLikeEventsListener { override fun onEvent(event: RoomMessageLikeEvent) { received += event } }
        // The peer subscribes to invites and hangups before the call starts, so neither event can
        // be missed.
        val handles = listOf(MessageLikeEventType.CallInvite, MessageLikeEventType.CallHangup).map { room.subscribeToMessageLikeEvents(it, listener) }
        val page = LinkedBlockingQueue<String>()
        engine.calls.start(roomId, false)
        waitFor { engine.state.value.call != null }
        // What the engine sends to the call page is collected in page.
        engine.calls.attach { page += it }
        // This plays the page's side, handing an SDP offer to the engine, which must send it into
        // the room as a call invite.
        engine.calls.fromWeb(JSONObject().put("kind", "invite").put("sdp", SDP).toString())
        // Waits up to 10 seconds; without an invite the !! fails the test.
        val invite = received.poll(10, TimeUnit.SECONDS)!!
        assertEquals(MessageLikeEventType.CallInvite, invite.eventType)
        assertEquals(myId, invite.sender)
        // The call_id of the invite must be the engine's own call ID.
        val callId = JSONObject(invite.contentJson).getString("call_id")
        assertEquals(engine.state.value.call!!.id, callId)
        // Builds a fresh signal each time, with the call's ID and the peer's party ID.
        val signal = { JSONObject().put("version", "1").put("call_id", callId).put("party_id", "PAIR") }
        room.sendRaw("m.call.answer", signal().put("answer", JSONObject().put("type", "answer").put("sdp", SDP)).toString())
        // The peer's answer reaches the page as an "answer" message.
        assertEquals("answer", JSONObject(page.poll(10, TimeUnit.SECONDS)!!).getString("kind"))
        room.sendRaw("m.call.hangup", signal().put("reason", "user_hangup").toString())
        // The peer's hangup ends the call in the engine.
        waitFor { engine.state.value.call == null }
        handles.forEach { it.cancel() }
    }

    @Test
    fun theCallPageIsServedFromTheAppAssetsOnly() {
        // The call is placed straight into the engine's state, so no server call is needed to open
        // the call screen.
        engine.mutable.update { it.copy(call = CercleCall("appel-0123456789abcdef", "!salle:cercle.example", "@pair:cercle.example", false, false)) }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val call = Robolectric.buildActivity(CallActivity::class.java, Intent(app, CallActivity::class.java)).setup().get()
        val web = call.window.decorView.let { find(it) { view -> view is WebView } } as WebView
        val client = shadowOf(web).webViewClient
        // Pages are answered by the WebView client from the app's assets under this address.
        val page = client.shouldInterceptRequest(web, request("https://appassets.androidplatform.net/call/call.html"))
        assertEquals("text/html", page.mimeType)
        assertTrue(page.data.readBytes().decodeToString().contains("call.js"))
        // A path climbing out of the call folder gets 403.
        assertEquals(403, client.shouldInterceptRequest(web, request("https://appassets.androidplatform.net/call/../AndroidManifest.xml")).statusCode)
        // Edge to edge, the page stays clear of the system bars.
        call.window.decorView.dispatchApplyWindowInsets(WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 24, 0, 48)).build())
        // (Robolectric's WebView takes no size of its own: the frame around it takes the bars as padding.)
        waitFor { (web.parent as View).run { paddingTop == 24 && paddingBottom == 48 } }
    }

    @Test
    fun leavingTheCallPageWhileItStartsShowsNoAlert() {
        engine.mutable.update { it.copy(call = CercleCall("appel-fedcba9876543210", "!salle:cercle.example", "@pair:cercle.example", false, false)) }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val controller = Robolectric.buildActivity(CallActivity::class.java, Intent(app, CallActivity::class.java)).setup()
        val web = find(controller.get().window.decorView) { view -> view is WebView } as WebView
        ShadowLooper.idleMainLooper()
        // Finishing the page load makes the page start its work; running one task starts fetching
        // the call's settings.
        shadowOf(web).webViewClient.onPageFinished(web, "https://appassets.androidplatform.net/call/call.html")
        // The page starts fetching the call's settings, and the user leaves before they come back.
        ShadowLooper.runMainLooperOneTask()
        controller.destroy()
        // The sleep lets work off the main thread come back, and idling then runs what it posted;
        // no "Appel indisponible" alert may have been shown after the screen was destroyed.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowDialog.getShownDialogs().none { shadowOf(it as AlertDialog).title == "Appel indisponible" })
    }

    @Test
    fun aVoiceNoteIsRecordedSentAndDroppedFromTheCache() = runBlocking {
        Homeserver.start()
        joinedWithPeer("vocal")
        trust()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        waitFor { isEnabled("Message vocal") }
        click("Message vocal")
        // Robolectric's recorder writes no audio, so the test writes 3 000 bytes where the
        // recording is expected; the shown file name below confirms it was sent.
        val note = File(app.cacheDir, "recordings/voice-note.m4a").apply { writeBytes(ByteArray(3_000) { it.toByte() }) }
        click("Arrêter et envoyer")
        waitFor { shows("Ouvrir voice-note.m4a") && engine.state.value.transferStatus == null }
        // Once sent, the recording is deleted from the cache.
        assertFalse(note.exists())
    }

    @Test
    @Config(shadows = [StopFailingRecorder::class])
    fun aVoiceNoteThatFailsToStopIsNotSentAndLeavingTheScreenFreesTheMicrophone() = runBlocking {
        joinedWithPeer("coupe")
        trust()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        waitFor { isEnabled("Message vocal") }
        click("Message vocal")
        click("Arrêter et envoyer")
        // Nothing was handed to the engine: no transfer runs, and none has failed.
        assertTrue(engine.state.value.run { transferStatus == null && error == null })
        // The failed stop ends in this toast and nothing is sent.
        assertEquals("L'enregistrement a échoué, rien n'a été envoyé.", ShadowToast.getTextOfLatestToast())
        click("Message vocal")
        // A second recording is started, and the private recorder field is read by reflection to
        // check it after the screen is recreated.
        val recorder = ConnectedActivity::class.java.getDeclaredField("recorder").apply { isAccessible = true }.get(activity) as MediaRecorder
        controller.recreate()
        // Destroying the screen must release that recorder.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).state)
    }

    @Test
    fun sendingWaitsForATrustedSessionInAPrivateEncryptedRoom() = runBlocking {
        val peer = joinedWithPeer("porte")
        val encrypted = engine.state.value.roomId!!
        // Before trust is set up, sending in the encrypted room is refused with GATE.
        engine.send(encrypted, "trop tôt")
        waitFor { engine.state.value.error == GATE }
        engine.dismissError()
        trust()
        engine.send(encrypted, "   ")
        // A message of only spaces is refused for its length.
        waitFor { engine.state.value.error == "Écris un message de 1 à 16 000 caractères." }
        engine.dismissError()
        engine.send(encrypted, "à temps")
        // Only the message sent after trust is in the room.
        waitFor { engine.state.value.messages.map { it.body } == listOf("à temps") }
        // The same call as room() but with its third flag false, named "En clair".
        val plain = peer.createRoom(CreateRoomParameters("En clair", listOf(myId), false, false, RoomVisibility.Private, RoomPreset.PRIVATE_CHAT, RoomHistoryVisibility.Shared))
        engine.acceptInvite(plain)
        waitFor { engine.state.value.roomId == plain }
        // In that room sending stays closed even after trust, and the send is refused with the
        // same GATE.
        assertFalse(engine.state.value.canSend)
        engine.send(plain, "en clair")
        waitFor { engine.state.value.error == GATE }
        assertTrue(engine.state.value.messages.isEmpty())
    }

    @Test
    fun oneTransferRunsAtATime() = runBlocking {
        Homeserver.start()
        joinedWithPeer("envoi")
        trust()
        val roomId = engine.state.value.roomId!!
        // A 4 shl 20 = 4 194 304-byte file, so the first upload is still running when the second
        // call comes, as the next assertion needs.
        val photo = Uri.fromFile(File(app.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(4 shl 20)) })
        engine.sendMedia(roomId, photo, null)
        engine.sendMedia(roomId, photo, null)
        // The second call is refused at once, while the first goes on.
        assertEquals("Un transfert est déjà en cours.", engine.state.value.error)
        waitFor { engine.state.value.transferStatus == null }
        // Once the first has ended (a moment after it clears its status), the next one is taken.
        waitFor { engine.sendMedia(roomId, photo, null); engine.state.value.transferStatus != null }
        waitFor { engine.state.value.transferStatus == null }
        // Both were sent: no failure replaced the refusal, and the room holds the photo twice.
        assertEquals("Un transfert est déjà en cours.", engine.state.value.error)
        // The room ends with the photo twice.
        waitFor { engine.state.value.messages.mapNotNull { it.media?.filename } == listOf("photo.jpg", "photo.jpg") }
    }

    /**
     * A minimal GET request for the main frame, enough for shouldInterceptRequest.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Signs in through the sign-in screen and waits for the circle's home. */
    private fun signIn() {
        // Types my ID and password into the form, then waits for the list and a connected sync.
        waitFor { shows("Se connecter") }
        type("Identifiant (@pseudo:serveur)", me)
        type("Mot de passe", "mot de passe sûr")
        click("Se connecter")
        waitFor { shows("Discussions") && engine.state.value.syncStatus == "Connectée" }
    }

    /** A second client of the process, signed in under its own name. */
    private suspend fun peer(name: String): Client =
        ClientBuilder().homeserverUrl(CercleConfig.SERVER).build().also { it.login("@$name$suffix:${CercleConfig.DOMAIN}", "secret", "Test", null) }

    /** A private encrypted room that [peer] creates and invites me to. */
    private suspend fun room(peer: Client, name: String?) = peer.createRoom(
        CreateRoomParameters(name, listOf(myId), true, false, RoomVisibility.Private, RoomPreset.PRIVATE_CHAT, RoomHistoryVisibility.Shared)
    )

    /** Signed in through the engine alone (no screen, so in the background), in a room joined with a peer. */
    private suspend fun joinedWithPeer(name: String): Client {
        // Waits for loading to end before logging in, then waits for the sign-in and for my join
        // to open the room.
        engine.initialize()
        waitFor { !engine.state.value.loading }
        engine.login(CercleConfig.SERVER, me, "mot de passe sûr")
        waitFor { engine.state.value.signedIn }
        val peer = peer(name)
        val id = room(peer, null)
        engine.acceptInvite(id)
        waitFor { engine.state.value.roomId == id }
        return peer
    }

    /** Whether [match]'s view shows whole on the screen, not scrolled away. */
    private fun inView(match: (View) -> Boolean) = find(match = match)?.let { view ->
        val shown = Rect()
        // getGlobalVisibleRect is false when the view is entirely off screen; an equal height
        // means no part of it is cut off.
        view.getGlobalVisibleRect(shown) && shown.height() == view.height
    } == true

    /**
     * Every view of the tree in pre-order, the root first.
     */
    private fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * False when no view has that text.
     */
    private fun isEnabled(text: String) = find { it is TextView && it.text.toString() == text }?.isEnabled == true
    /**
     * EditTexts are left out, so typed input is not taken for a shown text.
     */
    private fun texts(): List<String> = views().filter { it is TextView && it !is EditText }.map { (it as TextView).text.toString() }

    private companion object {
        /**
         * The apostrophe is the typographic one, so the comparison with the engine's error must
         * keep it.
         */
        const val GATE = "L’envoi est suspendu : vérifie Sécurité et le chiffrement de la discussion."
        /**
         * Used as the offer and as the answer; the test only checks it is carried.
         */
        const val SDP = "v=0\r\no=- 1 1 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\nm=audio 9 UDP/TLS/RTP/SAVPF 111\r\n"
    }
}

/** A device's recorder stopped before it has any audio: its stop fails. */
@Implements(MediaRecorder::class)
class StopFailingRecorder : ShadowMediaRecorder() {
    /**
     * Any stop throws, so each recording of this test fails when it is stopped.
     */
    @Implementation
    override fun stop(): Unit = throw RuntimeException("stop failed.")
}
