/*
 * Saves the user's display name through the client and the bio as a custom profile field by HTTP
 * PUT, then reloads profile and room state.
 */
package fr.cyvevo.cercle.demo.connected

import org.json.JSONObject

internal suspend fun MatrixEngine.saveProfile(name: String, bio: String) {
    // The name length is checked after trimming, but the bio length is checked before trimming.
    require(name.trim().length in 1..80 && bio.length <= 500) {
        "Nom : 1 à 80 caractères ; biographie : 500 maximum."
    }
    val active = checkNotNull(client)
    val session = active.session()
    active.setDisplayName(name.trim())
    CercleApi.request(
        session.homeserverUrl,
        "/_matrix/client/v3/profile/${CercleConfig.encode(active.userId())}/fr.cercle.bio",
        "PUT",
        session.accessToken,
        JSONObject().put("fr.cercle.bio", bio.trim())
    )
    refreshProfile()
    refreshRooms()
}
