package fr.cyvevo.cercle.demo.connected

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.SessionVerificationController
import org.gallarel.rustcomponents.sdk.SessionVerificationControllerDelegate
import org.gallarel.rustcomponents.sdk.SessionVerificationData
import org.gallarel.rustcomponents.sdk.SessionVerificationRequestDetails

class MatrixEngine(
    private val scope: CoroutineScope,
) {
    private val mutable = MutableStateFlow(CercleState())
    val state: StateFlow<CercleState> = mutable.asStateFlow()

    private var incoming: SessionVerificationRequestDetails? = null
    private val verificationFlowActive = AtomicBoolean(false)

    @Volatile private var client: Client? = null
    private var verification: SessionVerificationController? = null

    private fun installVerificationDelegate(controller: SessionVerificationController, owner: Client) {
        // Les événements d'un client remplacé depuis sont ignorés.
        controller.setDelegate(
            object : SessionVerificationControllerDelegate {
                override fun didReceiveVerificationRequest(details: SessionVerificationRequestDetails) {
                    // A request is taken only when no flow is running: compareAndSet moves the
                    // flag from false to true, so a second request arriving mid-flow is dropped
                    // and does not overwrite incoming.
                    if (client !== owner ||
                        !verificationFlowActive.compareAndSet(false, true)
                    ) {
                        return
                    }
                    incoming = details
                    mutable.update {
                        it.copy(
                            verificationRequest = true,
                            verificationRequester = details.senderProfile.userId,
                            verificationRequesterDevice = details.deviceId,
                            verificationState =
                                "Demande reçue : vérifie l’identité avant d’accepter",
                            comparison = emptyList(),
                        )
                    }
                }

                override fun didAcceptVerificationRequest() {
                    // The accept work runs on the engine scope rather than inside the delegate
                    // callback; the owner and controller are passed along so that step can tell
                    // whether this client was replaced in the meantime.
                    scope.launch { didAcceptRequest(this@MatrixEngine, owner, controller) }
                }

                override fun didStartSasVerification() {
                    if (client !== owner) return
                    mutable.update {
                        it.copy(
                            verificationRequest = false,
                            verificationState = "Préparation de la comparaison…",
                        )
                    }
                }

                override fun didReceiveVerificationData(data: SessionVerificationData) {
                    // Data that arrives after a cancel, failure or finish has cleared the flag is
                    // ignored, so stale codes never reappear on screen.
                    if (client !== owner || !verificationFlowActive.get()) return
                    // Emojis become "symbol description" lines and decimals become one number per
                    // line; either way comparison holds the list both people read aloud.
                    val lines =
                        when (data) {
                            is SessionVerificationData.Emojis ->
                                data.emojis.map { "${it.symbol()} ${it.description()}" }
                            is SessionVerificationData.Decimals ->
                                data.values.map { it.toString() }
                        }
                    mutable.update {
                        it.copy(
                            verificationRequest = false,
                            verificationState =
                                "Comparez ensemble les codes ci-dessous, par téléphone ou en personne.",
                            comparison = lines,
                        )
                    }
                }

                override fun didFail() {
                    // Only a failure from the current client clears the flag and the comparison; a
                    // failure from a replaced client leaves the state untouched.
                    if (client === owner) verificationFailed()
                }

                override fun didCancel() {
                    if (client !== owner) return
                    // Clearing the flag here is what lets the next incoming request be accepted.
                    verificationFlowActive.set(false)
                    mutable.update {
                        it.copy(
                            verificationRequest = false,
                            verificationState = "Vérification annulée",
                            comparison = emptyList(),
                        )
                    }
                }

                override fun didFinish() {
                    if (client !== owner) return
                    verificationFlowActive.set(false)
                    mutable.update {
                        it.copy(
                            verificationRequest = false,
                            verificationState = "Comparaison terminée. L’identité est enregistrée par Matrix.",
                            comparison = emptyList(),
                        )
                    }
                }
            }
        )
    }

    /**
     * Shared end path for a failed flow: it frees the flag for a new request and empties the codes
     * so nothing stale can be approved.
     */
    private fun verificationFailed() {
        verificationFlowActive.set(false)
        mutable.update {
            it.copy(
                verificationRequest = false,
                verificationState = "Vérification échouée. Recommence avec ton contact.",
                comparison = emptyList(),
            )
        }
    }

    fun requestVerification(user: String) {
        launchAction("La demande de vérification n’a pas pu être envoyée.") {
            sendVerificationRequest(user, this)
        }
    }

    fun acceptVerification() {
        launchAction("La vérification n’a pas pu être acceptée.") {
            // Both checks throw when no request was received or no controller exists; launchAction
            // is expected to turn that into the message above.
            val request = checkNotNull(incoming)
            val controller = checkNotNull(verification)
            // The request is acknowledged with the sender and flow id before it is accepted,
            // matching the order the controller is called in here.
            controller.acknowledgeVerificationRequest(request.senderProfile.userId, request.flowId)
            controller.acceptVerificationRequest()
            mutable.update { it.copy(verificationRequest = false) }
        }
    }

    fun approveVerification() {
        launchAction("La comparaison n’a pas pu être confirmée.") {
            // Approval is refused while no codes are shown, so nothing can be confirmed before the
            // comparison data has arrived.
            require(mutable.value.comparison.isNotEmpty())
            val controller = checkNotNull(verification)
            controller.approveVerification()
            mutable.update {
                it.copy(
                    verificationState = "Confirmation envoyée — en attente du contact",
                    comparison = emptyList(),
                )
            }
        }
    }

    fun cancelVerification() {
        launchAction("Impossible d’annuler la vérification.") { verification?.cancelVerification() }
    }

    fun declineVerification() {
        launchAction("Impossible de refuser les codes.") { verification?.declineVerification() }
    }

    private suspend fun refreshProfile() {
        // Without a signed-in client the profile is left as it is.
        val activeClient = client ?: return
        val session = activeClient.session()
        val name = activeClient.displayName()
        val avatar = activeClient.avatarUrl()
        // The bio is optional: any request or parse failure yields an empty string instead of
        // failing the whole refresh.
        val bio = runCatching {
            CercleApi.request(
                session.homeserverUrl,
                "/_matrix/client/v3/profile/${CercleConfig.encode(activeClient.userId())}/fr.cercle.bio",
                accessToken = session.accessToken,
            ).optString("fr.cercle.bio", "")
        }.getOrDefault("")
        // Any error while asking about invitations counts as no right to invite.
        val canInvite = runCatching {
            CercleApi.request(
                session.homeserverUrl,
                "/_synapse/client/cercle/invitations",
                accessToken = session.accessToken,
            ).optBoolean("can_invite")
        }.getOrDefault(false)
        // All four fields are written in one update, so observers never see a profile that is only
        // half refreshed.
        mutable.update {
            it.copy(
                displayName = name,
                bio = bio,
                avatarUrl = avatar,
                canInvite = canInvite,
            )
        }
    }

}
