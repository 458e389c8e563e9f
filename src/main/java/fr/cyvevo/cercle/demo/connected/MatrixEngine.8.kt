package fr.cyvevo.cercle.demo.connected

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.MediaSource

internal class MatrixEngine(private val context: Context, private val scope: CoroutineScope) {
    /**
     * Volatile so that coroutines see a replaced client, which avatar relies on for its identity
     * check.
     */
    @Volatile
    private var client: Client? = null
    private val mutable = MutableStateFlow(CercleState(preinvitePayment = CercleConfig.PRE_INVITE_PAYMENT_ENABLED))

    // Failures are ignored; the callback only runs if the client did not change meanwhile.
    fun avatar(ready: (ByteArray) -> Unit) {
        scope.launch {
            runCatching {
                val currentClient = client ?: return@launch
                val mediaUrl = currentClient.avatarUrl() ?: return@launch
                val bytes = currentClient.getMediaThumbnail(MediaSource.fromUrl(mediaUrl), 192u, 192u)
                // The client is checked again because the thumbnail fetch suspends, and a
                // different account may have signed in by then.
                if (bytes.size <= 3 * 1024 * 1024 && client === currentClient) {
                    ready(bytes)
                }
            }
        }
    }

    fun loadProfile() = launchAction("Le profil n'a pas pu être chargé.") { refreshProfile() }

    fun saveProfile(name: String, bio: String) = launchAction(
        "Le profil n'a pas pu être enregistré. Vérifie que la mise à jour du serveur est installée."
    ) {
        val profileClient = client ?: return@launchAction
        // A blank bio becomes null instead of an empty string.
        val normalizedBio = bio.trim().takeIf(String::isNotEmpty)
        val rawResponse = CercleApi.profileRequest(
            profileClient,
            method = "PATCH",
            body = org.json.JSONObject().put("display_name", name.trim()).put("bio", normalizedBio),
        )
        val profile = CercleProfile.parse(rawResponse.toString())
            ?: throw IllegalStateException("Réponse de profil invalide")
        mutable.update {
            it.copy(
                displayName = profile.displayName,
                initial = profile.initial,
                bio = profile.bio,
                preinvitePayment = profile.preinvitePayment,
            )
        }
    }

    fun changeAvatar(uri: Uri) = launchAction("La photo n'a pas pu être enregistrée.") {
        val resolver = context.contentResolver
        var sample = 1
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // This first pass reads only the image dimensions without allocating pixels; the stream is
        // opened again for the real decode.
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        require(bounds.outWidth > 0 && bounds.outHeight > 0) { "Choisis une image compatible." }
        // Doubles the sample size until both sides fit within 1024 pixels; a 4000x3000 image gets
        // sample 4, decoding to about 1000x750.
        while (bounds.outWidth / sample > 1024 || bounds.outHeight / sample > 1024) sample *= 2
        val bitmap = resolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample })
        } ?: error("Image inaccessible")
        val output = ByteArrayOutputStream()
        // The bitmap is recycled even if compression throws, so a failed upload does not keep the
        // decoded pixels in memory.
        try { bitmap.compress(Bitmap.CompressFormat.JPEG, 88, output) } finally { bitmap.recycle() }
        // The same 3 MiB ceiling applies to downloaded thumbnails in avatar.
        require(output.size() <= 3 * 1024 * 1024)
        val profileClient = checkNotNull(client)
        profileClient.uploadAvatar("image/jpeg", output.toByteArray())
        // The state is reloaded from the server after the upload rather than updated locally.
        refreshProfile()
    }

    fun removeAvatar() = launchAction("La photo n'a pas pu être retirée.") {
        checkNotNull(client).removeAvatar()
        refreshProfile()
    }

    fun createInvitation() = launchAction(
        "L'invitation n'a pas pu être créée. Seul le gestionnaire du cercle peut inviter de nouveaux membres."
    ) {
        val inviteClient = checkNotNull(client)
        val session = inviteClient.session()
        val token = CercleApi.request(
            session.homeserverUrl,
            "/_synapse/client/cercle/invitations",
            "POST",
            session.accessToken,
            JSONObject(),
        ).getString("token")
        // The token goes into a shareable link, so anything outside 20 to 128 URL-safe characters
        // is rejected before the link is built.
        require(token.matches(Regex("[A-Za-z0-9_-]{20,128}")))
        mutable.update {
            it.copy(inviteLink = CercleConfig.inviteLink(token, inviteClient.userId()))
        }
    }

    fun clearInvitation() = mutable.update { it.copy(inviteLink = null) }

}
