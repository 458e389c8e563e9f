/*
 * Runs the screen for one call, the call held in engine state when the screen is created. It
 * closes itself once the state holds a different call id or no call. An incoming call is accepted
 * through an intent extra or a dialog. permissions() then asks for the microphone, plus the camera
 * on video calls, before open() puts audio in communication mode, takes focus and loads a bundled
 * page in a WebView. Native code and the page talk through the CercleNative bridge and
 * evaluateJavascript calls, and onDestroy undoes the audio changes and tears the WebView down.
 */
package fr.cyvevo.cercle.demo.connected

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Color
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Bundle
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

import java.io.ByteArrayInputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class CallActivity : ComponentActivity() {
    /**
     * SupervisorJob stops a failing child, such as the config load, from cancelling the state
     * observer. Dispatchers.Main lets children touch views directly.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var view: WebView? = null
    private var observer: Job? = null
    /**
     * Every later callback compares the current engine call id with this one, so callbacks that
     * arrive after the call changed or ended do nothing.
     */
    private var callId: String? = null
    /**
     * Stops open() from running twice, which would change audio settings again and build a second
     * WebView.
     */
    private var opened = false
    /**
     * Saved before open() changes them and restored in onDestroy. They stay null if open() never
     * ran, so nothing is restored then.
     */
    private var previousAudioMode: Int? = null
    private var previousSpeaker: Boolean? = null
    private var focus: AudioFocusRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = confirmEnd()
        })
        // Keeps the screen on for the call. FLAG_SECURE blocks screenshots and hides the window
        // content in the recents view.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_SECURE)
        val initial = engine.state.value.call
        if (initial == null) {
            finish()
            return
        }
        callId = initial.id
        // A later state whose call id differs, including null once the call is gone, finishes the
        // screen.
        observer = scope.launch {
            engine.state.collect { state ->
                if (state.call?.id != callId) finish()
            }
        }
        // The call is accepted without a dialog only if the intent's call_id matches the current
        // incoming call. An intent for an earlier call falls through to the dialog.
        if (initial.incoming && intent.getBooleanExtra(EXTRA_ACCEPT, false) && intent.getStringExtra("call_id") == initial.id) {
            engine.calls.accept()
            permissions()
            return
        }
        if (initial.incoming) {
            // The message keeps the peer id between the first "@" and the next ":". For example,
            // "@bob:server" shows "bob".
            AlertDialog.Builder(this)
                .setTitle(if (initial.video) "Appel vid\u00e9o entrant" else "Appel audio entrant")
                .setMessage(initial.peer.substringAfter("@").substringBefore(":"))
                .setPositiveButton("R\u00e9pondre") { _, _ ->
                    engine.calls.accept()
                    permissions()
                }
                .setNegativeButton("Refuser") { _, _ ->
                    engine.calls.end()
                    finish()
                }
                .setOnCancelListener { engine.calls.end(); finish() }
                .show()
            return
        }
        permissions()
    }

    private fun permissions() {
        // The call may have ended while the dialog was open. Then nothing happens, and the
        // observer finishes the screen.
        val call = engine.state.value.call ?: return
        val required = mutableListOf(Manifest.permission.RECORD_AUDIO)
        if (call.video) required += Manifest.permission.CAMERA
        val missing = required.filter { checkSelfPermission(it) != android.content.pm.PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) {
            // 901 is the request code that onRequestPermissionsResult matches; open() continues
            // from there.
            requestPermissions(missing.toTypedArray(), 901)
            return
        }
        open()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 901) return
        // Empty grantResults, as when the request is interrupted, counts as a refusal. So does any
        // single denial, and either one ends the call.
        if (grantResults.isNotEmpty() && grantResults.all { it == android.content.pm.PackageManager.PERMISSION_GRANTED }) {
            open()
            return
        }
        engine.calls.end()
        finish()
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun open() {
        if (opened) return
        opened = true
        val audio = getSystemService(AudioManager::class.java)
        previousAudioMode = audio.mode
        previousSpeaker = audio.isSpeakerphoneOn
        // Audio is routed as a call. The speaker starts on for video calls and off for audio
        // calls.
        audio.mode = AudioManager.MODE_IN_COMMUNICATION
        audio.isSpeakerphoneOn = engine.state.value.call?.video == true
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
        focus = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
            .setAudioAttributes(attributes)
            .setOnAudioFocusChangeListener { if (it == AudioManager.AUDIOFOCUS_LOSS) engine.calls.end() }
            .build()
        audio.requestAudioFocus(focus!!)
        CercleService.mediaReady(this)

        val webView = WebView(this)
        view = webView
        // Matches the container colour so no blank frame shows before the page paints.
        webView.setBackgroundColor(Color.rgb(11, 19, 32))
        webView.settings.apply {
            // JavaScript is needed for the bridge and the page. Storage, file and content access,
            // pop-ups and mixed content are all off. Playback without a gesture lets remote media
            // start without a tap.
            javaScriptEnabled = true
            domStorageEnabled = false
            allowFileAccess = false
            allowContentAccess = false
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            mediaPlaybackRequiresUserGesture = false
            setSupportMultipleWindows(false)
            javaScriptCanOpenWindowsAutomatically = false
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, false)
        // Bridge methods are called off the UI thread, which is why ready and speaker switch
        // threads before reading state or touching views.
        webView.addJavascriptInterface(object {
            @JavascriptInterface
            fun ready() {
                runOnUiThread {
                    if (engine.state.value.call?.id != callId) return@runOnUiThread
                    // JSONObject.quote turns the payload into a JS string literal, so any
                    // characters in it reach receive as parsed data and never as code.
                    engine.calls.attach { payload -> runOnUiThread { view?.evaluateJavascript("window.CercleCall.receive(JSON.parse(${JSONObject.quote(payload)}))", null) } }
                }
            }

            @JavascriptInterface
            fun signal(payload: String) {
                // Forwarded as it arrives, with no thread switch and no call id check.
                engine.calls.fromWeb(payload)
            }

            @JavascriptInterface
            fun speaker(enabled: Boolean) {
                runOnUiThread {
                    if (engine.state.value.call?.id != callId) return@runOnUiThread
                    getSystemService(AudioManager::class.java).isSpeakerphoneOn = enabled
                }
            }
        }, "CercleNative")
        webView.webViewClient = object : WebViewClient() {
            // Returning true blocks every navigation away from the loaded page.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = true

            // Only the bundled call page files are served; everything else is refused.
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse {
                val url = request.url
                // Only the exact host with the default port, no query and one of three paths maps
                // to an asset name. For example, "/call/call.js?x=1" has a query and gets 403.
                val file = if (
                    url.scheme == "https" &&
                    url.host == "appassets.androidplatform.net" &&
                    url.port == -1 &&
                    url.query == null
                ) {
                    when (url.path) {
                        "/call/call.html" -> "call.html"
                        "/call/call.css" -> "call.css"
                        "/call/call.js" -> "call.js"
                        else -> null
                    }
                } else null
                // Refused requests get an empty 403 body.
                if (file == null) return WebResourceResponse("text/plain", "UTF-8", 403, "Forbidden", emptyMap(), ByteArrayInputStream(ByteArray(0)))
                // Only the three names reach this line, so "js" lands in the else branch.
                val mime = when (file.substringAfterLast(".")) {
                    "html" -> "text/html"
                    "css" -> "text/css"
                    else -> "application/javascript"
                }
                return WebResourceResponse(mime, "UTF-8", assets.open("call/$file"))
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The exact page URL triggers start; any other finished load is ignored.
                if (url != "https://appassets.androidplatform.net/call/call.html") return
                scope.launch {
                    try {
                        // The config is fetched on the IO dispatcher, and the code resumes on Main
                        // afterwards.
                        val config = withContext(Dispatchers.IO) { engine.calls.config() }
                        // The call may have changed while the config was loading.
                        if (engine.state.value.call?.id != callId) return@launch
                        view.evaluateJavascript("window.CercleCall.start(JSON.parse(${JSONObject.quote(config.toString())}))", null)
                    } catch (error: Exception) {
                        // Once the screen is destroyed, its scope is cancelled and nothing is shown.
                        ensureActive()
                        AlertDialog.Builder(this@CallActivity)
                            .setTitle("Appel indisponible")
                            .setMessage("V\u00e9rifie que la mise \u00e0 jour du serveur et le relais d'appel sont install\u00e9s.")
                            .setPositiveButton("Fermer") { _, _ -> engine.calls.end(); finish() }
                            .show()
                    }
                }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                runOnUiThread {
                    val call = engine.state.value.call
                    // Only the asset origin may capture, and only while the same call is current.
                    if (request.origin.scheme != "https" || request.origin.host != "appassets.androidplatform.net" || call?.id != callId) {
                        request.deny()
                        return@runOnUiThread
                    }
                    // Every requested resource must pass, so one unknown resource denies the whole
                    // request. Camera access also needs a video call and the CAMERA grant.
                    val allowed = request.resources.all { resource ->
                        when (resource) {
                            PermissionRequest.RESOURCE_AUDIO_CAPTURE -> checkSelfPermission(Manifest.permission.RECORD_AUDIO) == android.content.pm.PackageManager.PERMISSION_GRANTED
                            PermissionRequest.RESOURCE_VIDEO_CAPTURE -> call != null && call.video && checkSelfPermission(Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED
                            else -> false
                        }
                    }
                    if (allowed) request.grant(request.resources) else request.deny()
                }
            }
        }
        // Edge to edge from API 35 on: the page stays clear of the system bars.
        setContentView(FrameLayout(this).apply { fitsSystemWindows = true; setBackgroundColor(Color.rgb(11, 19, 32)); addView(webView) })
        webView.loadUrl("https://appassets.androidplatform.net/call/call.html")
    }

    private fun confirmEnd() {
        // Confirming ends the call and closes the screen. "Continuer" only dismisses the dialog.
        AlertDialog.Builder(this)
            .setTitle("Terminer l'appel ?")
            .setPositiveButton("Raccrocher") { _, _ -> engine.calls.end(); finish() }
            .setNegativeButton("Continuer", null)
            .show()
    }

    override fun onDestroy() {
        // Stopped first so that state changes during teardown do not call finish again.
        observer?.cancel()
        engine.calls.detach()
        val audio = getSystemService(AudioManager::class.java)
        focus?.let { audio.abandonAudioFocusRequest(it) }
        // Audio is restored only if no call remains or the call is still this one. A newer call
        // keeps its own settings.
        if (engine.state.value.call == null || engine.state.value.call?.id == callId) {
            previousAudioMode?.let { audio.mode = it }
            previousSpeaker?.let { audio.isSpeakerphoneOn = it }
        }
        // The page gets its close call before the bridge is removed and the WebView destroyed. The
        // JS guard skips close when CercleCall is missing.
        view?.evaluateJavascript("window.CercleCall && window.CercleCall.close()", null)
        view?.removeJavascriptInterface("CercleNative")
        view?.destroy()
        view = null
        // The call is ended only when the screen is really leaving, not for a configuration
        // change, and only if the engine still holds this call.
        if (isFinishing && engine.state.value.call?.id == callId) engine.calls.end()
        // Cancels a pending config load, whose catch then stops at ensureActive.
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Read from the application on every access; no copy is kept in this screen.
     */
    private val engine: MatrixEngine get() = (application as CercleApplication).engine

    private companion object {
        const val EXTRA_ACCEPT = "accept"
    }
}
