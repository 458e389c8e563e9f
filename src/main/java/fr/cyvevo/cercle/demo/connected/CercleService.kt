/*
 * Keeps the app alive as a foreground service while the user is available, a call is active or a
 * transfer runs, and posts the call and message notifications. On creation it creates the
 * channels, enters the foreground, starts the engine and collects its state. Each state update
 * either posts the incoming-call notification for a new ringing call or clears it, then either
 * refreshes the foreground notification or stops the service. Intents from the companion helpers
 * and notification actions reach onStartCommand, which updates the stored availability flag, ends
 * a declined call or records media use, and then calls foreground() again.
 */
package fr.cyvevo.cercle.demo.connected

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.media.AudioAttributes
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class CercleService : Service() {
  private val engine get() = (application as CercleApplication).engine
  /**
   * SupervisorJob keeps one failing child from cancelling the whole scope, and Dispatchers.Main
   * runs state handling and notification calls on the main thread.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
  /**
   * Id of the call whose ringing notification is already posted, so repeated state updates for the
   * same ringing call do not post it again.
   */
  private var incomingId: String? = null
  /**
   * Set only by an ACTION_MEDIA intent and not reset in this class; foreground() requests
   * microphone and camera types only while it is true.
   */
  private var media = false

  override fun onCreate() {
    super.onCreate()
    channels(this)
    // startForegroundService callers expect startForeground soon after, so this runs before the
    // engine work.
    foreground()
    engine.initialize()
    engine.setBackgroundAvailable(true)
    scope.launch {
      engine.state.collect { value ->
        val call = value.call
        // Example: a ringing call "a" with incomingId null posts the notification and stores "a",
        // and later updates for "a" change nothing; once the call is answered or gone, the id
        // resets and notification CALL is cancelled.
        if (
          call?.incoming == true &&
            incomingId != call.id
        ) {
          incomingId = call.id
          incoming(this@CercleService, call)
        } else if (
          call?.incoming != true
        ) {
          incomingId = null
          getSystemService(NotificationManager::class.java)
            .cancel(CALL)
        }
        // While loading, the service keeps running even without a session. After that it stays
        // only for a call, a transfer or the saved availability flag, and each update rebuilds the
        // notification text.
        if (!value.loading && !value.signedIn)
          stopSelf()
        else if (
          value.call != null ||
            value.transferStatus != null ||
            enabled(this@CercleService)
        )
          foreground()
        else stopSelf()
      }
    }
  }

  override fun onStartCommand(
    intent: Intent?,
    flags: Int,
    startId: Int,
  ): Int {
    // A null intent after a sticky restart, and ACTION_TRANSFER, match no branch and only refresh
    // the foreground notification below.
    when (intent?.action) {
      ACTION_STOP -> {
        // Clearing the flag also means the state collector will stop the service once a running
        // call or transfer ends.
        preferences(this)
          .edit()
          .putBoolean(KEY_AVAILABLE, false)
          .apply()
        if (
          engine.state.value.call == null &&
            engine.state.value.transferStatus == null
        )
          stopSelf()
      }

      ACTION_DECLINE -> {
        val callId = intent.getStringExtra(EXTRA_CALL_ID)
        // The call is ended only when the notification's id matches the current call, so a decline
        // tap on an older call's notification leaves a newer call alone.
        if (
          callId == engine.state.value.call?.id
        )
          engine.calls.end()
      }

      ACTION_MEDIA -> media = true
    }
    foreground()
    // START_STICKY asks the system to recreate the service after it is killed, delivering a null
    // intent.
    return START_STICKY
  }

  /**
   * Rebuilds the ongoing notification from the current engine state and re-enters the foreground,
   * replacing notification 41 each time. Title and text prefer the call, then the transfer status
   * string, then the idle availability text.
   */
  internal fun foreground() {
    val call = engine.state.value.call
    val transfer = engine.state.value.transferStatus
    val open =
      PendingIntent.getActivity(
        this,
        0,
        Intent(
          this,
          ConnectedActivity::class.java,
        ),
        intentFlags,
      )
    val stop =
      PendingIntent.getService(
        this,
        9,
        Intent(this, CercleService::class.java)
          .setAction(ACTION_STOP),
        intentFlags,
      )
    val builder =
      Notification.Builder(this, AVAILABILITY)
        .setSmallIcon(
          android.R.drawable.ic_dialog_email,
        )
        .setContentTitle(
          if (call != null) "Appel Cercle en cours"
          else
            transfer?.let {
              "Transfert Cercle en cours"
            } ?: "Cercle est disponible",
        )
        .setContentText(
          if (call != null) "Ton appel reste actif."
          else
            transfer
              ?: "Réception privée des messages et des appels.",
        )
        .setContentIntent(open)
        .setOngoing(true)
        .setVisibility(
          Notification.VISIBILITY_PRIVATE,
        )
    // The pause action is offered only when there is no call, so during a call the notification
    // can only open the app.
    if (call == null)
      builder.addAction(
        Notification.Action.Builder(
            null,
            "Mettre en pause",
            stop,
          )
          .build(),
      )
    val notification = builder.build()
    try {
      // On API 34 and up the type is a bitmask. Example: with a transfer running, media set, an
      // outgoing video call and both permissions, it is SPECIAL_USE | DATA_SYNC | MICROPHONE |
      // CAMERA. A call that is still incoming gets no microphone type.
      if (Build.VERSION.SDK_INT >= 34) {
        var type =
          ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
        if (transfer != null)
          type =
            type or
              ServiceInfo
                .FOREGROUND_SERVICE_TYPE_DATA_SYNC
        if (
          media && call != null && !call.incoming &&
            checkSelfPermission(
              Manifest.permission.RECORD_AUDIO,
            ) ==
              PackageManager.PERMISSION_GRANTED
        ) {
          type =
            type or
              ServiceInfo
                .FOREGROUND_SERVICE_TYPE_MICROPHONE
          if (
            call.video &&
              checkSelfPermission(
                Manifest.permission.CAMERA,
              ) ==
                PackageManager.PERMISSION_GRANTED
          )
            type =
              type or
                ServiceInfo
                  .FOREGROUND_SERVICE_TYPE_CAMERA
        }
        startForeground(
          AVAILABILITY_NOTIFICATION,
          notification,
          type,
        )
      } else
        startForeground(
          AVAILABILITY_NOTIFICATION,
          notification,
        )
    } catch (_: SecurityException) {
      // If the system refuses the foreground start or one of the requested types, the call is
      // ended and the service stops instead of running without foreground status.
      engine.calls.end()
      stopSelf()
    }
  }

  override fun onDestroy() {
    // Undoes the flag set in onCreate, and cancelling the scope stops the state collection.
    engine.setBackgroundAvailable(false)
    scope.cancel()
    super.onDestroy()
  }

  /**
   * Invoked when a time-limited foreground type runs out. The transfer is cancelled, and the
   * service keeps running only if a call is in progress.
   */
  override fun onTimeout(
    startId: Int,
    fgsType: Int,
  ) {
    engine.cancelTransfer()
    if (engine.state.value.call == null) stopSelf()
  }

  override fun onBind(intent: Intent?): IBinder? = null

  companion object {
    private const val AVAILABILITY =
      "cercle-availability"
    private const val CALLS =
      "cercle-calls"
    private const val MESSAGES =
      "cercle-messages"
    private const val AVAILABILITY_NOTIFICATION =
      41
    /**
     * Notification id for the ringing call, shared by incoming() and the cancel in the state
     * collector.
     */
    private const val CALL = 42
    private const val DECLINE_REQUEST = 44
    private const val ANSWER_REQUEST = 45
    private const val ACTION_STOP = "stop"
    private const val ACTION_DECLINE = "decline"
    private const val ACTION_TRANSFER = "transfer"
    private const val ACTION_MEDIA = "media"
    private const val KEY_AVAILABLE = "available"
    private const val EXTRA_CALL_ID = "call_id"
    private const val PREFERENCES =
      "cercle-preferences"
    /**
     * FLAG_UPDATE_CURRENT swaps the extras of an existing PendingIntent with the same request
     * code, so the answer and decline actions always carry the latest call id.
     */
    private val intentFlags =
      PendingIntent.FLAG_IMMUTABLE or
        PendingIntent.FLAG_UPDATE_CURRENT

    private fun preferences(c: Context) =
      c.getSharedPreferences(
        PREFERENCES,
        Context.MODE_PRIVATE,
      )

    /**
     * Defaults to false, so the user is not available until enable(c, true) has been called.
     */
    fun enabled(c: Context) =
      preferences(c)
        .getBoolean(KEY_AVAILABLE, false)

    /**
     * Turning on uses startForegroundService, which the service answers with foreground(). Turning
     * off sends ACTION_STOP through a plain startService, which stops the service only when no
     * call or transfer is running.
     */
    fun enable(
      c: Context,
      value: Boolean,
    ) {
      preferences(c)
        .edit()
        .putBoolean(KEY_AVAILABLE, value)
        .apply()
      if (value)
        c.startForegroundService(
          Intent(c, CercleService::class.java),
        )
      else
        c.startService(
          Intent(c, CercleService::class.java)
            .setAction(ACTION_STOP),
        )
    }

    /**
     * ACTION_TRANSFER has no branch of its own; starting the service makes foreground() see the
     * transfer status and add the data-sync type.
     */
    fun transferReady(c: Context) =
      c.startForegroundService(
        Intent(c, CercleService::class.java)
          .setAction(ACTION_TRANSFER),
      )

    /**
     * Sets the media flag so that foreground() can add the microphone and camera types to an
     * ongoing outgoing call.
     */
    fun mediaReady(c: Context) =
      c.startForegroundService(
        Intent(c, CercleService::class.java)
          .setAction(ACTION_MEDIA),
      )

    /**
     * Called from onCreate and again before each message notification, so the channels exist even
     * when the service has not run.
     */
    fun channels(c: Context) {
      val manager =
        c.getSystemService(
          NotificationManager::class.java,
        )
      manager.createNotificationChannel(
        NotificationChannel(
          AVAILABILITY,
          "Disponibilité",
          NotificationManager.IMPORTANCE_LOW,
        ),
      )
      manager.createNotificationChannel(
        NotificationChannel(
            CALLS,
            "Appels entrants",
            NotificationManager.IMPORTANCE_HIGH,
          )
          .apply {
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            setSound(
              Settings.System.DEFAULT_RINGTONE_URI,
              AudioAttributes.Builder()
                .setUsage(
                  AudioAttributes.USAGE_NOTIFICATION_RINGTONE,
                )
                .build(),
            )
          },
      )
      manager.createNotificationChannel(
        NotificationChannel(
          MESSAGES,
          "Messages privés",
          NotificationManager.IMPORTANCE_DEFAULT,
        ),
      )
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33; below that level this check
     * always passes.
     */
    private fun permitted(c: Context) =
      Build.VERSION.SDK_INT < 33 ||
        c.checkSelfPermission(
          Manifest.permission.POST_NOTIFICATIONS,
        ) ==
        PackageManager.PERMISSION_GRANTED

    /**
     * Posts the ringing-call notification. Tapping it opens CallActivity, Answer opens
     * CallActivity with accept and the call id, and Decline sends ACTION_DECLINE back to the
     * service. The notification cancels itself on tap and times out after 60 seconds.
     */
    internal fun incoming(
      c: Context,
      call: CercleCall,
    ) {
      if (!permitted(c)) return
      // Request code 43 differs from answer's 45, so the plain open intent and the accept intent
      // remain separate PendingIntents for the same activity.
      val open =
        PendingIntent.getActivity(
          c,
          ANSWER_REQUEST - 2,
          Intent(c, CallActivity::class.java)
            .addFlags(
              Intent.FLAG_ACTIVITY_NEW_TASK,
            ),
          intentFlags,
        )
      val answer =
        PendingIntent.getActivity(
          c,
          ANSWER_REQUEST,
          Intent(c, CallActivity::class.java)
            .putExtra("accept", true)
            .putExtra(EXTRA_CALL_ID, call.id)
            .addFlags(
              Intent.FLAG_ACTIVITY_NEW_TASK,
            ),
          intentFlags,
        )
      val decline =
        PendingIntent.getService(
          c,
          DECLINE_REQUEST,
          Intent(c, CercleService::class.java)
            .setAction(ACTION_DECLINE)
            .putExtra(EXTRA_CALL_ID, call.id),
          intentFlags,
        )
      val notification =
        Notification.Builder(c, CALLS)
          .setSmallIcon(
            android.R.drawable.ic_menu_call,
          )
          .setContentTitle(
            if (call.video) "Appel vidéo Cercle"
            else "Appel audio Cercle",
          )
          .setContentText(
            "Touche pour répondre.",
          )
          .setContentIntent(open)
          .setCategory(
            Notification.CATEGORY_CALL,
          )
          .setVisibility(
            Notification.VISIBILITY_PRIVATE,
          )
          .setAutoCancel(true)
          .setTimeoutAfter(60_000)
          .addAction(
            Notification.Action.Builder(
                null,
                "Répondre",
                answer,
              )
              .build(),
          )
          .addAction(
            Notification.Action.Builder(
                null,
                "Refuser",
                decline,
              )
              .build(),
          )
          .build()
      c.getSystemService(
          NotificationManager::class.java,
        )
        .notify(CALL, notification)
    }

    /**
     * Posts a message notification for a room. The room's hashCode serves as both request code and
     * notification id, so a newer message replaces the older one for the same room and opens that
     * room.
     */
    fun message(c: Context, room: String) {
      if (!permitted(c)) return
      channels(c)
      val open =
        PendingIntent.getActivity(
          c,
          room.hashCode(),
          Intent(
            c,
            ConnectedActivity::class.java,
          )
            .putExtra("room_id", room),
          intentFlags,
        )
      val notification =
        Notification.Builder(c, MESSAGES)
          .setSmallIcon(
            android.R.drawable.ic_dialog_email,
          )
          .setContentTitle("Cercle")
          .setContentText(
            "Un nouveau message privé.",
          )
          .setContentIntent(open)
          .setAutoCancel(true)
          .setVisibility(
            Notification.VISIBILITY_PRIVATE,
          )
          .build()
      c.getSystemService(
          NotificationManager::class.java,
        )
        .notify(room.hashCode(), notification)
    }
  }
}
