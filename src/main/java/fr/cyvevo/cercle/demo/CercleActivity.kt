/*
 * The activity builds its whole interface in code, with no layout files. `render()` throws away
 * the view tree and rebuilds it for the current screen key, so navigation, theme changes and
 * resets are each a state change followed by `render()`. Four values (screen, room, theme, search
 * text) survive recreation through the instance-state bundle. Conversations, messages and drafts
 * come from `DemoSession`, which outlives each rebuild. Screen builders append children to `root`
 * in order, using small factories that convert dp and read the current palette, and two inner
 * `View` classes draw icons and the welcome illustration on a `Canvas`.
 */
package fr.cyvevo.cercle.demo

import android.app.AlertDialog
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import fr.cyvevo.cercle.demo.model.Conversation
import fr.cyvevo.cercle.demo.model.DemoStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.min

/**
 * Single activity that swaps its screens by rebuilding views rather than by starting other
 * activities or fragments.
 */
class CercleActivity : ComponentActivity() {
    /**
     * A getter, so `DemoSession.store` is read on every access instead of being captured once when
     * the activity is created.
     */
    private val store get() = DemoSession.store
    /**
     * Reassigned on every `render()`. Any reference kept from an earlier build points at a
     * detached view tree.
     */
    private lateinit var outer: FrameLayout
    private lateinit var root: LinearLayout
    /**
     * Only `chat()` sets these two, and `render()` clears them first. On other screens they stay
     * null, and `populateMessages` then returns without doing anything.
     */
    private var messageColumn: LinearLayout? = null
    private var chatScroll: ScrollView? = null

    /**
     * Expected keys are "welcome", "chats", "chat", "contacts" and "settings". `render()` sends
     * any other value to the conversation list, while `navigateBack` finishes the activity for it.
     */
    private var screen: String = "welcome"
    /**
     * This default is only what the chat screen loads before any room has been opened or restored.
     */
    private var roomId: String = "friends"
    private var dark: Boolean = true
    /**
     * Kept here rather than in the search field, so the filter survives both a re-render and
     * activity recreation.
     */
    private var searchQuery: String = ""

    /**
     * Each palette value is a getter that checks `dark` on every access. After a theme toggle, the
     * next `render()` uses the other set, but views already built keep the colours they were
     * created with.
     */
    private val bg get() = color(if (dark) "#0B1320" else "#F5F7FA")
    private val surface get() = color(if (dark) "#131F30" else "#FFFFFF")
    private val border get() = color(if (dark) "#243248" else "#E0E6ED")
    private val ink get() = color(if (dark) "#F0F5FA" else "#182B3E")
    private val muted get() = color(if (dark) "#9FAFC5" else "#5D7084")
    private val accent get() = color(if (dark) "#62DFC6" else "#117966")
    private val amber get() = color(if (dark) "#E8BE7A" else "#895910")

    /**
     * Order matters here. The back callback is registered first, then state is restored from the
     * bundle, then edge-to-edge drawing is enabled, and only then is the first `render()` run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is created enabled and never disabled, so every back press goes through
        // `navigateBack` instead of the default handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = navigateBack()
        })
        screen = savedInstanceState?.getString("screen") ?: "welcome"
        roomId = savedInstanceState?.getString("room") ?: "friends"
        // With no bundle the safe call yields null and the elvis falls back to `true`. With a
        // bundle lacking the key, `getBoolean` also returns `true`.
        dark = savedInstanceState?.getBoolean("dark", true) ?: true
        searchQuery = savedInstanceState?.getString("query") ?: ""
        // On R and later the window draws behind the system bars, and the insets listener in
        // `render()` pads the content back into view. Earlier versions skip this call and use the
        // deprecated inset fields instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) window.setDecorFitsSystemWindows(false)
        render()
    }

    /**
     * These keys must match the ones read in `onCreate`, or the restored screen falls back to its
     * defaults.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("screen", screen)
        outState.putString("room", roomId)
        outState.putBoolean("dark", dark)
        outState.putString("query", searchQuery)
        super.onSaveInstanceState(outState)
    }

    /**
     * Maps back presses onto a fixed hierarchy: chat, contacts and settings go to chats; chats
     * goes to welcome; welcome and any unknown key finish the activity. The keyboard is hidden
     * first so it does not stay open over the rebuilt screen.
     */
    @Deprecated("Back callback for Android 8–12.")
    private fun navigateBack() {
        hideKeyboard()
        when (screen) {
            "chat" -> { screen = "chats"; render() }
            "contacts", "settings" -> { screen = "chats"; render() }
            "chats" -> { screen = "welcome"; render() }
            else -> finish()
        }
    }

    private fun render() {
        // Cleared before building so a message refresh cannot write into the previous screen's
        // column.
        chatScroll = null; messageColumn = null
        // A fresh root on every call. `setContentView` below replaces the old tree entirely, which
        // is why builders never need to remove views.
        outer = FrameLayout(this).apply { setBackgroundColor(bg) }
        root = column()
        outer.addView(root, FrameLayout.LayoutParams(-1, -1))
        // On R and later the bottom padding is the larger of the navigation-bar and keyboard
        // insets, which lifts the chat composer above the IME. For example, a 48px navigation bar
        // with a 900px keyboard gives 900px of bottom padding.
        outer.setOnApplyWindowInsetsListener { _, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val system = insets.getInsets(WindowInsets.Type.systemBars())
                val keyboard = insets.getInsets(WindowInsets.Type.ime())
                outer.setPadding(system.left, system.top, system.right, maxOf(system.bottom, keyboard.bottom))
                // The mask covers both light-bar flags. Passing 0 clears them for light icons on
                // the dark theme; passing both flags gives dark icons on the light theme.
                window.insetsController?.setSystemBarsAppearance(
                    if (dark) 0 else WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)
            } else {
                @Suppress("DEPRECATION")
                outer.setPadding(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
            }
            // The insets are returned unchanged rather than consumed.
            insets
        }
        // Pre-R counterpart of the appearance call above, setting the same light-bar choice
        // through `systemUiVisibility` flags.
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            window.decorView.systemUiVisibility = if (dark) 0 else (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        setContentView(outer)
        // The new view tree has not yet received insets, so a dispatch is requested to run the
        // padding listener straight away.
        outer.requestApplyInsets()
        // Each builder appends below the already attached `root`. The `else` branch covers "chats"
        // and any unknown key.
        when (screen) {
            "welcome" -> welcome()
            "chat" -> chat()
            "contacts" -> contacts()
            "settings" -> settings()
            else -> conversations()
        }
    }

    /**
     * The welcome page scrolls inside a weighted area, while the bottom column with the main
     * button stays fixed below it.
     */
    private fun welcome() {
        val page = column().apply { setPadding(dp(26), dp(18), dp(26), dp(8)) }
        // Height 0 with weight 1 makes the scroll view take whatever height the bottom actions
        // leave free.
        root.addView(scroll(page), LinearLayout.LayoutParams(-1, 0, 1f))
        page.addView(row().apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(Icon("circle", accent), LinearLayout.LayoutParams(dp(34), dp(34)))
            addView(label("Cercle", 23f, ink, true), lp(-2, -2, 9, 0, 0, 0))
        })
        page.addView(pill("PREMIÈRE VERSION · DÉMO", amber), lp(-2, -2, 0, 20, 0, 0))
        // `lp` treats these numbers as dp, so the illustration is 148dp tall at full width.
        page.addView(BrandArt(), lp(-1, 148, 0, 12, 0, 0))
        page.addView(label("Votre cercle.\nVos échanges.", 34f, ink, true), lp(-1, -2, 0, 10, 0, 0))
        page.addView(label("Un espace à construire pour rester proches, en toute simplicité.", 16f, muted, false), lp(-1, -2, 0, 12, 0, 0))
        page.addView(column().apply {
            setPadding(dp(16), dp(16), dp(16), dp(16))
            background = round(surface, 18, border)
            addView(label("Aujourd'hui, on explore l'interface", 15f, ink, true))
            addView(label("Les personnes et messages sont fictifs. Aucun échange réel, aucun chiffrement de messages à ce stade.", 14f, muted, false), lp(-1, -2, 0, 8, 0, 0))
        }, lp(-1, -2, 0, 22, 0, 0))
        root.addView(column().apply {
            setPadding(dp(24), dp(14), dp(24), dp(16))
            addView(primary("Découvrir l'application") { screen = "chats"; render() }, lp(-1, 54, 0, 0, 0, 0))
            addView(label("Voir les étapes du projet", 14f, muted, false).apply {
                // A 48dp minimum height gives this text link a usable touch target.
                gravity = Gravity.CENTER; minHeight = dp(48); setOnClickListener { showRoadmap() }
                contentDescription = "Voir les étapes de création de la messagerie"
            })
        })
    }

    /**
     * Conversation list screen: header, demo banner, search field, filtered list and tab bar,
     * stacked in that order.
     */
    private fun conversations() {
        root.addView(row().apply {
            gravity = Gravity.CENTER_VERTICAL; setPadding(dp(24), dp(20), dp(16), dp(12))
            addView(column().apply {
                addView(label("Votre petit cercle", 13f, accent, true))
                addView(label("Discussions", 30f, ink, true), lp(-1, -2, 0, 4, 0, 0))
            }, LinearLayout.LayoutParams(0, -2, 1f))
            addView(iconButton("plus", "Nouvelle discussion", false) { pickConversation() }, lp(48, 48, 0, 0, 0, 0))
        })
        root.addView(demoBanner(), lp(-1, -2, 20, 0, 20, 14))
        // The field is pre-filled with the saved query, so the text survives theme toggles and
        // recreation.
        val search = input("Rechercher une discussion").apply {
            setSingleLine(true); background = null; setPadding(dp(4), 0, 0, 0); setText(searchQuery); imeOptions = EditorInfo.IME_ACTION_DONE
            contentDescription = "Rechercher dans les discussions de démonstration"
        }
        root.addView(row().apply {
            gravity = Gravity.CENTER_VERTICAL; background = round(surface, 16, border); setPadding(dp(10), 0, dp(12), 0)
            addView(Icon("search", muted), lp(36, 48, 0, 0, 0, 0))
            addView(search, LinearLayout.LayoutParams(0, dp(52), 1f))
        }, lp(-1, -2, 20, 0, 20, 14))
        // The list is filled once before the watcher is attached. Because of this, the `setText`
        // call above does not trigger a rebuild.
        val list = column(); populateConversations(list)
        // Each keystroke updates `searchQuery` and rebuilds only the list's children. The search
        // field itself is never recreated, so it keeps focus and the keyboard stays open.
        search.addTextChangedListener(watcher { searchQuery = it; populateConversations(list) })
        root.addView(scroll(list), LinearLayout.LayoutParams(-1, 0, 1f))
        root.addView(navigation("chats"))
    }

    /**
     * Clears and refills the list. With no matching rooms it shows a single empty card instead of
     * the heading and rows, and the closing footer line is added in both cases.
     */
    private fun populateConversations(list: LinearLayout) {
        list.removeAllViews()
        // The filtering by query happens inside the store, not in this activity.
        val rooms = store.conversations(searchQuery)
        if (rooms.isEmpty()) list.addView(emptyCard("Aucun résultat", "Essaie un prénom ou un mot présent dans les messages."))
        else {
            list.addView(label("CONVERSATIONS D'EXEMPLE", 11f, muted, true).apply { letterSpacing = .12f }, lp(-1, -2, 24, 10, 24, 8))
            rooms.forEach { list.addView(conversationRow(it)) }
        }
        list.addView(label("Un début simple, pensé pour 10 à 20 proches.", 13f, muted, false).apply { gravity = Gravity.CENTER; setPadding(dp(24), dp(28), dp(24), dp(24)) })
    }

    /**
     * One tappable row per conversation: avatar, title, last-message preview, and a trailing
     * column with the time and either an unread badge or a pin.
     */
    private fun conversationRow(room: Conversation): View = row().apply {
        gravity = Gravity.CENTER_VERTICAL; minimumHeight = dp(94); setPadding(dp(22), dp(12), dp(22), dp(12))
        background = ripple(bg, 0); setOnClickListener { openRoom(room.id) }
        // The spoken description joins the title, the last message text (or a placeholder) and the
        // unread count when above zero. For example, a room with two unread items gives "Title.
        // text. 2 exemples non lus".
        contentDescription = "${room.title}. ${store.lastMessage(room.id)?.text ?: "Conversation vide"}" +
            if (room.unread > 0) ". ${room.unread} exemples non lus" else ""
        addView(avatar(initials(room.title), room.color, room.isGroup), lp(54, 54, 0, 0, 0, 0))
        addView(column().apply {
            addView(label(room.title, 17f, ink, true).apply { maxLines = 1; ellipsize = TextUtils.TruncateAt.END })
            val last = store.lastMessage(room.id)
            // "Vous : " is prefixed only when the last message exists and is the user's own.
            addView(label((if (last?.fromMe == true) "Vous : " else "") + (last?.text ?: "Commencer la discussion de démo"), 14f, muted, false).apply {
                maxLines = 2; ellipsize = TextUtils.TruncateAt.END
            }, lp(-1, -2, 0, 7, 0, 0))
        }, LinearLayout.LayoutParams(0, -2, 1f).apply { leftMargin = dp(14); rightMargin = dp(10) })
        addView(column().apply {
            gravity = Gravity.END
            val last = store.lastMessage(room.id)
            // An empty label still occupies the slot when there is no message, so the badge below
            // stays in the same position.
            addView(label(if (last == null) "" else time(last.timestamp), 11f, muted, false))
            // The unread badge takes priority: the pin icon appears only when a pinned room has
            // zero unread.
            if (room.unread > 0) addView(label(room.unread.toString(), 12f, color("#082219"), true).apply {
                gravity = Gravity.CENTER; background = round(accent, 20)
            }, lp(25, 25, 0, 10, 0, 0))
            else if (room.pinned) addView(Icon("pin", accent), lp(22, 22, 0, 8, 0, 0))
        }, lp(46, -2, 0, 0, 0, 0))
    }

    /**
     * Read state is updated in the store before the chat screen is rendered, and before any later
     * return to the list.
     */
    private fun openRoom(id: String) { hideKeyboard(); roomId = id; store.markRead(id); screen = "chat"; render() }

    /**
     * Chat screen: a top bar with back and info buttons, a scrolling message column, and a
     * composer pinned at the bottom.
     */
    private fun chat() {
        // The result is used without a null check, so `roomId` must name a conversation the store
        // can return.
        val room = store.conversation(roomId)
        root.addView(row().apply {
            gravity = Gravity.CENTER_VERTICAL; setPadding(dp(8), dp(8), dp(12), dp(8))
            addView(iconButton("back", "Revenir aux discussions", false) { navigateBack() }, lp(48, 48, 0, 0, 0, 0))
            addView(avatar(initials(room.title), room.color, room.isGroup), lp(40, 40, 2, 0, 12, 0))
            addView(column().apply {
                addView(label(room.title, 17f, ink, true).apply { maxLines = 1; ellipsize = TextUtils.TruncateAt.END })
                // Groups show the contact count plus one. For example, 3 contact ids give "4
                // participants fictifs".
                addView(label(if (room.isGroup) "${room.contactIds.size + 1} participants fictifs" else "Contact fictif", 12f, muted, false), lp(-1, -2, 0, 3, 0, 0))
            }, LinearLayout.LayoutParams(0, -2, 1f))
            addView(iconButton("info", "Informations sur cette démonstration", false) {
                info("Conversation de démonstration", "Ces échanges restent en mémoire sur ce téléphone. Ils ne sont ni transmis ni chiffrés. La connexion Matrix sera développée dans la prochaine étape.")
            }, lp(48, 48, 0, 0, 0, 0))
        })
        root.addView(demoBanner(), lp(-1, -2, 14, 0, 14, 6))
        // Both fields are assigned before `populateMessages`, which returns early when
        // `messageColumn` is null.
        messageColumn = column().apply { setPadding(dp(16), dp(12), dp(16), dp(14)) }
        chatScroll = scroll(messageColumn!!)
        root.addView(chatScroll, LinearLayout.LayoutParams(-1, 0, 1f))
        populateMessages()
        val composer = row().apply {
            gravity = Gravity.BOTTOM; setPadding(dp(12), dp(10), dp(12), dp(12)); background = round(surface, 0)
        }
        val messageInput = input("Écrire un message de démo…").apply {
            // The draft for this room is restored from `DemoSession.drafts`; a room with no entry
            // starts empty.
            setText(DemoSession.drafts[roomId].orEmpty()); maxLines = 4; minLines = 1
            // Typed or pasted text beyond `DemoStore.MAX_MESSAGE_LENGTH` is cut off by the filter
            // before it reaches the field.
            filters = arrayOf(InputFilter.LengthFilter(DemoStore.MAX_MESSAGE_LENGTH))
            imeOptions = EditorInfo.IME_ACTION_SEND; inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE
            background = round(bg, 20, border); setPadding(dp(16), dp(13), dp(16), dp(13))
            contentDescription = "Message de démonstration, sans envoi à un correspondant"
        }
        composer.addView(messageInput, LinearLayout.LayoutParams(0, -2, 1f).apply { rightMargin = dp(10) })
        // Every edit stores the draft under the current `roomId`, so leaving the room or
        // re-rendering does not lose typed text.
        messageInput.addTextChangedListener(watcher { DemoSession.drafts[roomId] = it })
        // Returns true only for the send action, which consumes the event; any other action is
        // left to default handling.
        messageInput.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_SEND) { sendMessage(messageInput); true } else false
        }
        composer.addView(iconButton("send", "Ajouter le message à la démonstration", true) { sendMessage(messageInput) }, lp(48, 48, 0, 0, 0, 2))
        root.addView(composer)
    }

    /**
     * When the store rejects the message with `IllegalArgumentException`, its message is shown in
     * a toast and the field and draft are left as they were. On success, `setText("")` first makes
     * the watcher store an empty draft, and `remove` then drops that entry.
     */
    private fun sendMessage(input: EditText) = try {
        store.send(roomId, input.text.toString()); input.setText(""); DemoSession.drafts.remove(roomId); populateMessages()
    } catch (error: IllegalArgumentException) { Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show() }

    /**
     * Rebuilds every bubble from the store on each call, including after each send. The date pill
     * always comes first.
     */
    private fun populateMessages() {
        val column = messageColumn ?: return
        column.removeAllViews()
        column.addView(pill("AUJOURD'HUI · EXEMPLES", muted).apply { gravity = Gravity.CENTER }, lp(-2, -2, 0, 4, 0, 20).apply { gravity = Gravity.CENTER_HORIZONTAL })
        val room = store.conversation(roomId)
        val messages = store.messages(roomId)
        // With no messages, the empty card is shown and the `forEach` below adds nothing.
        if (messages.isEmpty()) column.addView(emptyCard("Une nouvelle discussion", "Ajoute un premier message local pour essayer l'interface."))
        messages.forEach { item ->
            val bubble = column().apply {
                setPadding(dp(14), dp(11), dp(14), dp(10))
                background = round(if (item.fromMe) color(if (dark) "#205B52" else "#D8F4EA") else surface, 18)
                // Author names appear only on other people's messages in groups. The id is looked
                // up in `store.contacts`, with "Exemple" used when no contact matches.
                if (room.isGroup && !item.fromMe) {
                    val author = store.contacts.firstOrNull { it.id == item.authorId }?.name ?: "Exemple"
                    addView(label(author, 12f, accent, true), lp(-1, -2, 0, 0, 0, 5))
                }
                addView(label(item.text, 16f, ink, false).apply { setTextIsSelectable(true) })
                addView(label(time(item.timestamp) + if (item.fromMe) " · Local" else "", 10f, muted, false).apply {
                    gravity = Gravity.END
                }, lp(-1, -2, 0, 6, 0, 0))
            }
            column.addView(row().apply {
                gravity = if (item.fromMe) Gravity.END else Gravity.START
                addView(bubble, LinearLayout.LayoutParams(-2, -2).apply {
                    // The 42dp margin on the side opposite the alignment stops a bubble from
                    // spanning the full width.
                    if (item.fromMe) leftMargin = dp(42) else rightMargin = dp(42)
                })
            }, lp(-1, -2, 0, 0, 0, 12))
        }
        // Posting the scroll waits until layout has measured the new bubbles, so `fullScroll`
        // reaches the real bottom. The field is read again inside the lambda because a `render()`
        // may have cleared it in the meantime.
        chatScroll?.post { chatScroll?.fullScroll(View.FOCUS_DOWN) }
    }

    /**
     * Contacts screen: one row per store contact, each opening a direct conversation through
     * `openDirect`.
     */
    private fun contacts() {
        pageHeader("Des visages familiers", "Contacts", "plus", "Nouvelle discussion") { pickConversation() }
        root.addView(demoBanner(), lp(-1, -2, 20, 0, 20, 14))
        val list = column()
        list.addView(label("CONTACTS FICTIFS", 11f, muted, true).apply { letterSpacing = .12f }, lp(-1, -2, 24, 14, 0, 8))
        store.contacts.forEach { person ->
            list.addView(row().apply {
                gravity = Gravity.CENTER_VERTICAL; setPadding(dp(22), dp(14), dp(18), dp(14)); background = ripple(bg, 0)
                // `openDirect` returns a conversation, and its id is what gets opened, so the
                // contact id and room id need not match.
                setOnClickListener { openRoom(store.openDirect(person.id).id) }
                contentDescription = "Ouvrir la conversation de démonstration avec ${person.name}"
                addView(avatar(person.initials, person.color, false), lp(50, 50, 0, 0, 0, 0))
                addView(column().apply {
                    addView(label(person.name, 17f, ink, true))
                    addView(label("Exemple · aucun compte réel", 13f, muted, false), lp(-1, -2, 0, 5, 0, 0))
                }, LinearLayout.LayoutParams(0, -2, 1f).apply { leftMargin = dp(14) })
                addView(Icon("arrow", muted), lp(36, 36, 0, 0, 0, 0))
            })
        }
        list.addView(emptyCard("Bientôt, vos proches", "Les invitations et la création de vrais comptes seront raccordées au serveur à la prochaine étape."), lp(-1, -2, 20, 24, 20, 0))
        root.addView(scroll(list), LinearLayout.LayoutParams(-1, 0, 1f)); root.addView(navigation("contacts"))
    }

    /**
     * Settings screen. It is built with the same header, banner, scroll and tab bar sequence as
     * the other list screens.
     */
    private fun settings() {
        pageHeader("À votre image", "Réglages", "info", "Étapes du projet") { showRoadmap() }
        root.addView(demoBanner(), lp(-1, -2, 20, 0, 20, 14))
        val list = column().apply { setPadding(dp(20), dp(8), dp(20), dp(24)) }
        list.addView(row().apply {
            gravity = Gravity.CENTER_VERTICAL; setPadding(dp(18), dp(18), dp(18), dp(18))
            background = round(surface, 20, border)
            addView(avatar("MO", color("#3C786E"), false), lp(52, 52, 0, 0, 0, 0))
            addView(column().apply {
                addView(label("Mon futur profil", 18f, ink, true))
                addView(label("Pas de compte créé dans cette démo", 13f, muted, false), lp(-1, -2, 0, 5, 0, 0))
            }, LinearLayout.LayoutParams(0, -2, 1f).apply { leftMargin = dp(14) })
        })
        list.addView(section("PERSONNALISATION"), lp(-1, -2, 0, 26, 0, 10))
        list.addView(settingRow("moon", "Thème sombre", "L'apparence change immédiatement").apply {
            addView(Switch(this@CercleActivity).apply {
                isChecked = dark; contentDescription = "Activer le thème sombre"; thumbTintList = ColorStateList.valueOf(accent)
                // `isChecked` is set before the listener is attached, so building the switch does
                // not fire it. A user toggle flips `dark` and rebuilds the whole interface
                // straight away.
                setOnCheckedChangeListener { _, value -> dark = value; render() }; minWidth = dp(48); minHeight = dp(48)
            })
        })
        list.addView(section("MESSAGERIE RÉELLE · À VENIR"), lp(-1, -2, 0, 24, 0, 10))
        list.addView(settingRow("key", "Chiffrement des messages", "Non intégré dans cette version").apply {
            setOnClickListener { info("Chiffrement à venir", "La prochaine étape intégrera un SDK Matrix existant. Les échanges réels resteront indisponibles avant sa configuration et ses tests entre deux téléphones.") }
        })
        list.addView(settingRow("people", "Comptes et invitations", "Prévu pour 10 à 20 personnes").apply {
            setOnClickListener { info("Un cercle sur invitation", "Le serveur devra contrôler les invitations. Les noms présents ici sont uniquement des exemples.") }
        })
        list.addView(settingRow("bell", "Notifications", "Aucune notification envoyée").apply {
            setOnClickListener { info("Notifications à venir", "Elles seront ajoutées après les échanges réels, avec un aperçu du contenu masqué par défaut.") }
        })
        list.addView(section("CETTE VERSION"), lp(-1, -2, 0, 24, 0, 10))
        list.addView(settingRow("info", "Cercle 0.1.0", "Nom provisoire · prototype Android").apply { setOnClickListener { showRoadmap() } })
        // Confirming clears the store, all drafts and the search query, then re-renders. "Annuler"
        // has a null listener and only dismisses the dialog.
        list.addView(settingRow("reset", "Réinitialiser la démo", "Effacer les messages ajoutés et les groupes créés").apply {
            setOnClickListener {
                dialogBuilder().setTitle("Réinitialiser la démonstration ?")
                    .setMessage("Les messages et groupes ajoutés sur ce téléphone seront effacés. Les exemples de départ seront rétablis.")
                    .setNegativeButton("Annuler", null)
                    .setPositiveButton("Réinitialiser") { _, _ ->
                        store.reset(); DemoSession.drafts.clear(); searchQuery = ""; render()
                    }.show()
            }
        })
        list.addView(label("Aucun message réel n'est transmis. Les exemples et vos ajouts restent en mémoire dans cette démonstration.", 13f, muted, false), lp(-1, -2, 6, 24, 6, 0))
        root.addView(scroll(list), LinearLayout.LayoutParams(-1, 0, 1f))
        root.addView(navigation("settings"))
    }

    /**
     * Returns the row with an icon and two labels so that callers can append a control (as the
     * theme switch does) or attach a click handler.
     */
    private fun settingRow(symbol: String, title: String, description: String) = row().apply {
        gravity = Gravity.CENTER_VERTICAL; setPadding(dp(12), dp(14), dp(12), dp(14)); minimumHeight = dp(78)
        background = ripple(surface, 12); addView(Icon(symbol, accent), lp(34, 38, 0, 0, 12, 0))
        addView(column().apply {
            addView(label(title, 15f, ink, true)); addView(label(description, 12f, muted, false), lp(-1, -2, 0, 5, 0, 0))
        }, LinearLayout.LayoutParams(0, -2, 1f))
    }

    /**
     * Shared two-line header with a trailing 48dp icon button, used by the contacts and settings
     * screens.
     */
    private fun pageHeader(kicker: String, title: String, symbol: String, actionLabel: String, action: () -> Unit) {
        root.addView(row().apply {
            gravity = Gravity.CENTER_VERTICAL; setPadding(dp(24), dp(20), dp(16), dp(12))
            addView(column().apply { addView(label(kicker, 13f, accent, true)); addView(label(title, 30f, ink, true), lp(-1, -2, 0, 4, 0, 0)) }, LinearLayout.LayoutParams(0, -2, 1f))
            addView(iconButton(symbol, actionLabel, false, action), lp(48, 48, 0, 0, 0, 0))
        })
    }

    /**
     * A two-step picker. Item 0 opens a list of contacts for a direct chat, and any other item
     * opens group creation.
     */
    private fun pickConversation() {
        hideKeyboard()
        val actions = arrayOf("Nouvelle discussion de démo", "Créer un groupe de démo")
        dialogBuilder().setTitle("Ajouter une discussion").setItems(actions) { _, which ->
            if (which == 0) dialogBuilder().setTitle("Choisir un contact fictif")
                .setItems(store.contacts.map { it.name }.toTypedArray()) { _, index -> openRoom(store.openDirect(store.contacts[index].id).id) }
                .show()
            else createGroup()
        }.show()
    }

    /**
     * Group dialog with a name field limited to 60 characters and one checkbox per contact.
     */
    private fun createGroup() {
        val content = column().apply { setPadding(dp(24), dp(8), dp(24), 0) }
        val name = input("Nom du groupe").apply { setSingleLine(true); filters = arrayOf(InputFilter.LengthFilter(60)); contentDescription = "Nom du groupe de démonstration" }
        content.addView(name, lp(-1, 56, 0, 0, 0, 0))
        content.addView(label("Participants fictifs", 13f, muted, false), lp(-1, -2, 0, 14, 0, 0))
        // Holds selected contact ids. Being a set, re-checking the same box cannot add the same id
        // twice.
        val selected = mutableSetOf<String>()
        store.contacts.forEach { person ->
            content.addView(CheckBox(this@CercleActivity).apply {
                text = person.name; setTextColor(ink); buttonTintList = ColorStateList.valueOf(accent); minHeight = dp(48)
                setOnCheckedChangeListener { _, value -> if (value) selected.add(person.id) else selected.remove(person.id) }
            })
        }
        val dialog = dialogBuilder().setTitle("Un nouveau groupe de démo").setView(content).setNegativeButton("Annuler", null)
            .setPositiveButton("Créer", null).create()
        // The positive button is rebound so that a validation error keeps the dialog open.
        dialog.setOnShowListener {
            // `getButton` only returns the button once the dialog is showing, which is why the
            // binding happens in the show listener.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                try {
                    // When `createGroup` throws `IllegalArgumentException`, its message appears
                    // both as the field error and in a toast. The dialog is dismissed only on
                    // success, right before the new room opens.
                    val room = store.createGroup(name.text.toString(), selected)
                    dialog.dismiss(); openRoom(room.id)
                } catch (error: IllegalArgumentException) {
                    name.error = error.message; Toast.makeText(this, error.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        dialog.show()
    }

    /**
     * `trimIndent` strips the common leading indent of the raw string, so the numbered lines start
     * flush left.
     */
    private fun showRoadmap() = info("On construit Cercle, étape par étape", """
        1. Maintenant : une interface Android à essayer avec des exemples.

        2. Ensuite : connexion à Matrix, chiffrement de bout en bout et vrais échanges entre deux téléphones.

        3. Puis : invitations, récupération des clés et essai avec 10 à 20 proches.

        4. Enfin : diffusion privée sur Google Play, puis ouverture publique lorsque le service sera prêt.
    """.trimIndent())

    /**
     * The dialog theme follows `dark` at the moment each builder is created.
     */
    private fun dialogBuilder() = AlertDialog.Builder(this, if (dark) android.R.style.Theme_Material_Dialog_Alert else android.R.style.Theme_Material_Light_Dialog_Alert)

    private fun info(title: String, message: String) = dialogBuilder().setTitle(title).setMessage(message).setPositiveButton("Compris", null).show()

    private fun demoBanner() = row().apply {
        gravity = Gravity.CENTER_VERTICAL; setPadding(dp(12), dp(10), dp(12), dp(10))
        background = round(color(if (dark) "#30291F" else "#FFF1D9"), 12)
        addView(Icon("info", amber), lp(28, 28, 0, 0, 8, 0))
        addView(column().apply { addView(label("Démonstration locale", 12f, amber, true)); addView(label("Aucun message transmis · contacts fictifs", 11f, amber, false), lp(-1, -2, 0, 3, 0, 0)) }, LinearLayout.LayoutParams(0, -2, 1f))
    }

    /**
     * Three tabs are built from (screen key, icon name, label) triples. The tab matching
     * `selected` gets the accent colour, a tinted background and `isSelected`. A tap sets the
     * screen and re-renders, even on the tab that is already active.
     */
    private fun navigation(selected: String) = row().apply {
        gravity = Gravity.CENTER; setPadding(dp(12), dp(8), dp(12), dp(6)); background = round(surface, 0)
        listOf(Triple("chats", "chat", "Discussions"), Triple("contacts", "people", "Contacts"), Triple("settings", "settings", "Réglages")).forEach { (target, symbol, description) ->
            val active = target == selected
            addView(column().apply {
                gravity = Gravity.CENTER
                background = ripple(if (active) color(if (dark) "#21382F" else "#E2F4ED") else surface, 16)
                minimumHeight = dp(60); contentDescription = description; isSelected = active
                setOnClickListener { hideKeyboard(); screen = target; render() }
                addView(Icon(symbol, if (active) accent else muted), lp(38, 30, 0, 0, 0, 0))
                addView(label(description, 11f, if (active) accent else muted, active), lp(-2, -2, 0, 2, 0, 0))
            }, LinearLayout.LayoutParams(0, -2, 1f).apply { leftMargin = dp(4); rightMargin = dp(4) })
        }
    }

    /**
     * Fixed colours that do not change with the theme.
     */
    private fun primary(title: String, action: () -> Unit) = label(title, 16f, color("#082219"), true).apply {
        gravity = Gravity.CENTER; background = ripple(color("#62DFC6"), 16); minHeight = dp(52)
        setOnClickListener { action() }; contentDescription = title
    }

    /**
     * A filled button uses a fixed accent background with dark ink; an outlined one uses the theme
     * surface and `ink`.
     */
    private fun iconButton(symbol: String, description: String, filled: Boolean, action: () -> Unit) = Icon(symbol, if (filled) color("#082219") else ink).apply {
        background = ripple(if (filled) color("#62DFC6") else surface, 16)
        contentDescription = description; setOnClickListener { action() }; isFocusable = true
    }

    private fun emptyCard(title: String, body: String) = column().apply {
        setPadding(dp(20), dp(20), dp(20), dp(20)); background = round(surface, 16, border)
        addView(label(title, 17f, ink, true)); addView(label(body, 14f, muted, false), lp(-1, -2, 0, 8, 0, 0))
    }

    private fun section(title: String) = label(title, 11f, muted, true).apply { letterSpacing = .08f }

    private fun pill(title: String, tint: Int) = label(title, 10f, tint, true).apply {
        letterSpacing = .07f; setPadding(dp(10), dp(7), dp(10), dp(7)); background = round(surface, 12)
    }

    /**
     * Group rooms show a people icon, and direct rooms show the initials on the same rounded tint.
     */
    private fun avatar(initials: String, tint: Int, group: Boolean) = if (group) Icon("people", Color.WHITE).apply { background = round(tint, 18) }
        else label(initials, 17f, Color.WHITE, true).apply { gravity = Gravity.CENTER; background = round(tint, 18) }

    /**
     * Splits on single spaces, drops empty pieces and keeps the first letter of the first two
     * words. For example, "  les  amis du soir" gives "LA". An empty or blank title gives "".
     */
    private fun initials(title: String): String = title.trim().split(" ").filter { it.isNotEmpty() }.take(2)
        .joinToString("") { it.take(1) }.uppercase(Locale.FRANCE)

    /**
     * Medium weight comes from the "sans-serif-medium" family rather than a bold style. Font
     * padding is removed, and 2dp of extra line spacing is added.
     */
    private fun label(value: String, size: Float, tint: Int, bold: Boolean) = TextView(this).apply {
        text = value; textSize = size; setTextColor(tint); typeface = Typeface.create(if (bold) "sans-serif-medium" else "sans-serif", Typeface.NORMAL)
        includeFontPadding = false; setLineSpacing(dp(2).toFloat(), 1f)
    }

    private fun input(hintText: String) = EditText(this).apply {
        hint = hintText; textSize = 15f; setTextColor(ink); setHintTextColor(muted); typeface = Typeface.create("sans-serif", Typeface.NORMAL); minHeight = dp(48)
    }

    private fun column() = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
    private fun row() = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }

    /**
     * The child is matched to the width and wraps its height; the scroll view itself gets its size
     * from the caller's layout params.
     */
    private fun scroll(child: View) = ScrollView(this).apply {
        isFillViewport = false; clipToPadding = false; isVerticalScrollBarEnabled = false
        addView(child, ViewGroup.LayoutParams(-1, -2))
    }

    /**
     * Non-negative sizes are converted to dp. Negative values pass through unchanged, so -1 and -2
     * keep meaning MATCH_PARENT and WRAP_CONTENT. Margins are always converted.
     */
    private fun lp(width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int) =
        LinearLayout.LayoutParams(if (width >= 0) dp(width) else width, if (height >= 0) dp(height) else height).apply {
            setMargins(dp(left), dp(top), dp(right), dp(bottom))
        }

    /**
     * The border is drawn only when `stroke` is given, at 1dp width.
     */
    private fun round(fill: Int, radius: Int, stroke: Int? = null) = GradientDrawable().apply {
        setColor(fill); cornerRadius = dp(radius).toFloat(); if (stroke != null) setStroke(dp(1), stroke)
    }

    /**
     * The white mask uses the same radius as the content, so the ripple stays inside the rounded
     * shape.
     */
    private fun ripple(fill: Int, radius: Int): Drawable = RippleDrawable(
        ColorStateList.valueOf(color(if (dark) "#30423E" else "#CEDDD5")), round(fill, radius), round(Color.WHITE, radius))

    private fun color(value: String): Int = Color.parseColor(value)
    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 34dp at density 2.75
     * is 93.5 + 0.5 = 94px.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density + .5f).toInt()
    /**
     * A new formatter is created per call, and it renders hours and minutes in the device's
     * default time zone.
     */
    private fun time(timestamp: Long) = SimpleDateFormat("HH:mm", Locale.FRANCE).format(Date(timestamp))

    /**
     * Only `onTextChanged` is forwarded, with the full current text; a null sequence becomes "".
     */
    private fun watcher(action: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = action(s?.toString().orEmpty())
        override fun afterTextChanged(s: Editable?) = Unit
    }

    /**
     * Does nothing when no view has focus. Focus is cleared after the keyboard is hidden so the
     * field does not reclaim the IME.
     */
    private fun hideKeyboard() {
        currentFocus?.let { focus ->
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(focus.windowToken, 0)
            focus.clearFocus()
        }
    }

    /**
     * Stroked line icon chosen by name. Any name not listed in `onDraw` produces an empty view
     * that keeps only its background.
     */
    private inner class Icon(private val symbol: String, private val tint: Int) : View(this@CercleActivity) {
        private val pen = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = tint; style = Paint.Style.STROKE; strokeWidth = 1.8f; strokeCap = Paint.Cap.ROUND; strokeJoin = Paint.Join.ROUND
        }
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // The icon takes 55% of the shorter side and is centred. For example, a 96px square
            // gives a 52.8px frame offset by 21.6px on each axis.
            val frame = min(width, height) * .55f
            // Symbols are drawn on a 24x24 grid scaled to the view.
            canvas.save(); canvas.translate((width - frame) / 2f, (height - frame) / 2f)
            canvas.scale(frame / 24f, frame / 24f)
            fun line(a: Float, b: Float, c: Float, d: Float) = canvas.drawLine(a, b, c, d, pen)
            // Arguments are read as x,y pairs: the first pair starts the path and each further
            // pair adds a line segment.
            fun poly(vararg points: Float) {
                val path = Path(); path.moveTo(points[0], points[1])
                var i = 2; while (i < points.size) { path.lineTo(points[i], points[i + 1]); i += 2 }
                canvas.drawPath(path, pen)
            }
            // All coordinates below are on the 24-unit grid. The settings ticks save and restore
            // around each 45-degree rotation, so the outer transform is untouched.
            when (symbol) {
                "chat" -> { canvas.drawRoundRect(RectF(3f, 3f, 21f, 18f), 4f, 4f, pen); poly(5f, 18f, 5f, 22f, 10f, 18f); line(7f, 8f, 17f, 8f); line(7f, 12f, 14f, 12f) }
                "people" -> { canvas.drawCircle(9f, 8f, 3f, pen); canvas.drawArc(RectF(2f, 13f, 16f, 24f), 185f, 170f, false, pen); canvas.drawArc(RectF(13f, 5f, 20f, 12f), -85f, 170f, false, pen); canvas.drawArc(RectF(14f, 13f, 23f, 23f), -85f, 85f, false, pen) }
                "settings" -> { canvas.drawCircle(12f, 12f, 7f, pen); canvas.drawCircle(12f, 12f, 2.5f, pen); repeat(8) { index -> canvas.save(); canvas.rotate(index * 45f, 12f, 12f); line(12f, 2f, 12f, 5f); canvas.restore() } }
                "plus" -> { line(12f, 5f, 12f, 19f); line(5f, 12f, 19f, 12f) }
                "search" -> { canvas.drawCircle(10f, 10f, 6f, pen); line(14.5f, 14.5f, 21f, 21f) }
                "back" -> { poly(13f, 5f, 6f, 12f, 13f, 19f); line(6f, 12f, 21f, 12f) }
                "send" -> { poly(4f, 4f, 21f, 12f, 4f, 20f, 7f, 12f, 4f, 4f); line(7f, 12f, 20f, 12f) }
                "info" -> { canvas.drawCircle(12f, 12f, 9f, pen); line(12f, 11f, 12f, 17f); line(12f, 7f, 12f, 7.1f) }
                "key" -> { canvas.drawCircle(8f, 8f, 4.5f, pen); poly(11f, 11f, 21f, 21f, 23f, 19f); poly(16f, 16f, 19f, 13f) }
                "pin" -> { poly(8f, 3f, 17f, 3f, 15f, 11f, 19f, 15f, 5f, 15f, 9f, 11f, 8f, 3f); line(12f, 15f, 12f, 22f) }
                "bell" -> { poly(5f, 17f, 7f, 13f, 7f, 8f); canvas.drawArc(RectF(7f, 3f, 17f, 13f), 180f, 180f, false, pen); poly(17f, 8f, 17f, 13f, 19f, 17f, 5f, 17f); canvas.drawArc(RectF(9f, 17f, 15f, 22f), 0f, 180f, false, pen) }
                "arrow" -> poly(9f, 5f, 16f, 12f, 9f, 19f)
                "reset" -> { canvas.drawArc(RectF(4f, 4f, 20f, 20f), -90f, 290f, false, pen); poly(3f, 6f, 3f, 13f, 10f, 13f) }
                "moon" -> { canvas.drawArc(RectF(4f, 3f, 22f, 21f), 65f, 265f, false, pen); canvas.drawArc(RectF(9f, 1f, 25f, 17f), 80f, 160f, false, pen) }
                "circle" -> { canvas.drawCircle(12f, 12f, 9f, pen); line(12f, 7f, 12f, 13f); line(12f, 17f, 12f, 17.2f) }
            }
            // Pairs with the save before the translate, undoing the translate and scale.
            canvas.restore()
        }
    }

    /**
     * Welcome illustration: a filled disc, a thin ring, and two overlapping rounded rectangles
     * with three dots each, all sized from one radius.
     */
    private inner class BrandArt : View(this@CercleActivity) {
        private val pen = Paint(Paint.ANTI_ALIAS_FLAG)
        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // The radius is 39% of the shorter side. For example, a 296px-tall view that is wider
            // than it is tall gives a radius of about 115px.
            val cx = width / 2f; val cy = height / 2f; val radius = min(width, height) * .39f
            // The single `Paint` is shared across shapes, so style and colour are set again before
            // each one.
            pen.style = Paint.Style.FILL; pen.color = color(if (dark) "#142D30" else "#E0F1EC"); canvas.drawCircle(cx, cy, radius * 1.1f, pen)
            pen.style = Paint.Style.STROKE; pen.strokeWidth = dp(1).toFloat(); pen.color = color(if (dark) "#2F655D" else "#B5D6CB"); canvas.drawCircle(cx, cy, radius * .84f, pen)
            pen.style = Paint.Style.FILL; pen.color = accent
            canvas.drawRoundRect(RectF(cx - radius * .8f, cy - radius * .45f, cx + radius * .45f, cy + radius * .2f), dp(14).toFloat(), dp(14).toFloat(), pen)
            pen.color = color("#275B55"); canvas.drawRoundRect(RectF(cx - radius * .2f, cy + radius * .02f, cx + radius * .9f, cy + radius * .62f), dp(14).toFloat(), dp(14).toFloat(), pen)
            // The dots start at 0.52 radius left of centre and are spaced 0.25 radius apart, with
            // a fixed 3dp size.
            pen.color = color("#0B332B"); repeat(3) { dot -> canvas.drawCircle(cx - radius * .52f + dot * radius * .25f, cy - radius * .11f, dp(3).toFloat(), pen) }
            pen.color = color("#B4F1E1"); repeat(3) { dot -> canvas.drawCircle(cx + radius * .06f + dot * radius * .23f, cy + radius * .32f, dp(3).toFloat(), pen) }
        }
    }
}
