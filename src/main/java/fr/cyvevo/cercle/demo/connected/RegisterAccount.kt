/*
 * Creates an account through CercleApi from a user name, a password and an invitation string.
 */
package fr.cyvevo.cercle.demo.connected

internal fun registerAccount(user: String, password: String, invitation: String) {
    CercleApi.register(user, password, invitation)
}
