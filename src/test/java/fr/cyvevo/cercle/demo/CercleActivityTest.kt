/*
 * Drives CercleActivity under Robolectric the way a user would, by finding views through their
 * exact text, hint or content description, clicking them and idling the main looper after each
 * action so posted work has run before anything is checked. The demo's conversations and drafts
 * live in the DemoSession singleton, so each test starts by resetting it, then builds a fresh
 * activity. The helpers at the bottom share one depth-first search over the current window, which
 * the other helpers use to read or click views.
 */
package fr.cyvevo.cercle.demo

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CercleActivityTest {
    /**
     * Kept instead of the activity so controller.recreate() can be called; the activity getter
     * reads controller.get() each time, because after a recreate a cached reference would still
     * point at the destroyed instance.
     */
    private lateinit var controller: ActivityController<CercleActivity>
    private val activity get() = controller.get()

    @Before
    fun start() {
        // DemoSession outlives each test, so without this reset an unread count, message or draft
        // left by one test would change what the next one sees.
        DemoSession.store.reset(); DemoSession.drafts.clear()
        controller = Robolectric.buildActivity(CercleActivity::class.java).setup()
    }

    @Test
    fun welcomeLeadsToDiscussions() {
        // shows compares the whole text, so the line break of the welcome title has to be part of
        // the expected string.
        assertTrue(shows("Votre cercle.\nVos échanges."))
        click("Découvrir l'application")
        assertTrue(shows("Discussions"))
        assertTrue(shows("Le petit cercle") && shows("Camille") && shows("Hugo"))
    }

    @Test
    fun searchFoldsAccentsAndCase() {
        // Opens a direct room with Léa first so she appears in the list; "lea" then finds "Léa"
        // despite the accent, and "BIENVENUE" in capitals matches the two seeded rooms but not her
        // new one.
        DemoSession.store.openDirect("lea")
        click("Découvrir l'application")
        search().setText("lea")
        assertTrue(shows("Léa")); assertFalse(shows("Hugo"))
        search().setText("BIENVENUE")
        assertTrue(shows("Le petit cercle") && shows("Hugo")); assertFalse(shows("Léa"))
        search().setText("zzz")
        assertTrue(shows("Aucun résultat"))
    }

    @Test
    fun openingARoomShowsItsMessagesAndClearsItsBadge() {
        click("Découvrir l'application")
        // Before the room is opened the only "2" on screen is its unread badge; after coming back
        // no "2" is shown at all.
        assertTrue(shows("2"))
        click("Le petit cercle")
        assertTrue(shows("On teste l'application ensemble ?"))
        assertTrue(shows("Léa")) // the author of a group message
        back()
        assertFalse(shows("2"))
    }

    @Test
    fun sendingAppendsAndAnEmptyMessageShowsTheError() {
        openRoom("Hugo")
        // The padded text is trimmed when it is added and the composer is emptied; the second
        // click therefore sends an empty message, which gives the toast instead of a new bubble.
        composer().setText("  Salut Hugo  ")
        clickDescription("Ajouter le message à la démonstration")
        assertTrue(shows("Salut Hugo")); assertEquals("", composer().text.toString())
        clickDescription("Ajouter le message à la démonstration")
        assertEquals("Écris un message avant de l'ajouter.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun draftSurvivesLeavingAndReopening() {
        openRoom("Camille")
        composer().setText("Brouillon")
        // Leaving and reopening the same room gives back the composer text typed before leaving.
        back(); click("Camille")
        assertEquals("Brouillon", composer().text.toString())
    }

    @Test
    fun tappingAContactOpensTheExistingDirectRoom() {
        click("Découvrir l'application")
        clickDescription("Contacts")
        clickDescription("Ouvrir la conversation de démonstration avec Camille")
        assertTrue(shows("Tout reste dans cette démonstration, aucun envoi réel."))
        // The seeded list already holds three conversations, so a count of 3 proves the contact's
        // existing room was reused rather than a new one created.
        assertEquals(3, DemoSession.store.conversations().size)
    }

    @Test
    fun plusStartsADirectConversationOrAGroup() {
        click("Découvrir l'application")
        clickDescription("Nouvelle discussion")
        // Item 0 of the first dialog starts a direct conversation and item 3 of the contact list
        // that follows picks Adam; later, item 1 of the first dialog starts a group.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); idle()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3); idle()
        assertTrue(shows("Adam") && shows("Une nouvelle discussion"))
        back()
        clickDescription("Nouvelle discussion")
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Confirming a group without a name keeps the dialog open, shows a toast and sets the same
        // text as the name field's error.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        assertTrue(dialog.isShowing)
        assertEquals("Donne un nom au groupe.", ShadowToast.getTextOfLatestToast())
        // The dialog has its own window, so its fields are searched in its decor view rather than
        // in the activity's.
        val name = find(dialog.window!!.decorView) { it is EditText && it.hint == "Nom du groupe" } as EditText
        assertEquals("Donne un nom au groupe.", name.error)
        name.setText("Randonnée")
        (find(dialog.window!!.decorView) { it is TextView && it.text == "Léa" } as TextView).performClick()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        assertFalse(dialog.isShowing)
        assertTrue(shows("Randonnée") && shows("2 participants fictifs"))
    }

    @Test
    fun settingsSwitchTheThemeAndResetTheDemo() {
        openRoom("Hugo")
        composer().setText("Message ajouté"); clickDescription("Ajouter le message à la démonstration")
        openRoom("Camille"); composer().setText("Brouillon")
        back(); clickDescription("Réglages")
        (find { it is Switch } as Switch).performClick(); idle()
        // After the switch, the screen root's ColorDrawable holds 0xFFF5F7FA; this test reads only
        // that value.
        assertEquals(0xFFF5F7FA.toInt(), background())
        click("Réinitialiser la démo")
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick(); idle()
        assertTrue(DemoSession.drafts.isEmpty())
        // Reset drops the added message and every draft and brings camille-dm back to its seeded
        // unread count of 1, even though the room was opened.
        assertTrue(DemoSession.store.messages("hugo-dm").none { it.text == "Message ajouté" })
        assertEquals(1, DemoSession.store.conversation("camille-dm").unread)
    }

    @Test
    fun backGoesFromChatToListToWelcomeThenCloses() {
        openRoom("Hugo")
        back(); assertTrue(shows("Discussions"))
        clickDescription("Réglages"); back(); assertTrue(shows("Discussions"))
        back(); assertTrue(shows("Découvrir l'application"))
        // Back walks chat to list, settings to list, list to welcome, and from welcome it finishes
        // the activity.
        back(); assertTrue(activity.isFinishing)
    }

    @Test
    fun screenRoomThemeAndQuerySurviveARecreation() {
        click("Découvrir l'application"); clickDescription("Réglages")
        (find { it is Switch } as Switch).performClick(); idle()
        clickDescription("Discussions"); search().setText("hugo")
        // Recreation keeps the theme, the screen, the search query and its filtering; after the
        // second recreate the chat with Hugo is still open.
        controller.recreate()
        assertEquals("hugo", search().text.toString())
        assertFalse(shows("Le petit cercle"))
        click("Hugo"); controller.recreate()
        assertTrue(shows("Bienvenue ! Ceci est une conversation fictive."))
        assertEquals(0xFFF5F7FA.toInt(), background())
    }

    private fun openRoom(title: String) {
        // Walks back until the list is shown, pressing the welcome button if the welcome screen
        // comes up on the way, then opens the room whose title matches.
        while (!shows("Discussions")) if (shows("Découvrir l'application")) click("Découvrir l'application") else back()
        click(title)
    }

    private fun search() = find { it is EditText && it.hint == "Rechercher une discussion" } as EditText
    private fun composer() = find { it is EditText && it.hint == "Écrire un message de démo…" } as EditText
    /**
     * Reads the color of the first child of the content frame; the cast fails if that background
     * is not a plain ColorDrawable.
     */
    private fun background() = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).background as ColorDrawable).color
    private fun back() { activity.onBackPressed(); idle() }
    private fun idle() = ShadowLooper.idleMainLooper()
    /**
     * Matches only a TextView whose whole text equals the argument and that is actually shown, so
     * hidden views and longer texts containing it do not count.
     */
    private fun shows(text: String) = find { it is TextView && it.text.toString() == text && it.isShown } != null

    private fun click(text: String) {
        var view: View? = find { it is TextView && it.text.toString() == text && it.isShown }
        assertNotNull("« $text » n'est pas affiché", view)
        // Texts usually sit inside a clickable row, so the click goes to the nearest clickable
        // ancestor; if none is clickable view ends up null and the !! below throws.
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick(); idle()
    }

    private fun clickDescription(description: String) {
        val view = find { it.contentDescription == description && it.isShown }
        assertNotNull("« $description » n'est pas affiché", view)
        view!!.performClick(); idle()
    }

    /**
     * Pre-order depth-first search from the decor view by default: the root is tested before its
     * children and the first match found is returned.
     */
    private fun find(root: View = activity.window.decorView, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }
}
