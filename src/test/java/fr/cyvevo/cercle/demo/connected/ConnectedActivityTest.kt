/*
 * Checks the sign-in form's checks before any request: an HTTP server address is refused with a
 * dialog that OK dismisses, then an HTTPS address with an empty password is refused for the
 * missing password.
 */
package fr.cyvevo.cercle.demo.connected

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectedActivityTest : ConnectedScreenTest() {
    @Test
    fun signInRefusesAPlainServerAndABlankPasswordThenTheErrorIsDismissed() {
        waitFor { shows("Se connecter") }
        type("Serveur", "http://cercle.example"); type("Identifiant (@pseudo:serveur)", "alice")
        click("Se connecter")
        waitFor { shows("Utilise une adresse HTTPS, par exemple https://matrix-client.gallarel.org.") }
        click("OK")
        waitFor { !shows("Utilise une adresse HTTPS, par exemple https://matrix-client.gallarel.org.") }
        type("Serveur", "https://cercle.example")
        click("Se connecter")
        waitFor { shows("Saisis ton mot de passe.") }
    }
}
