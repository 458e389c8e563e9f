/*
 * The OAuth prompt kinds CREATE, LOGIN and CONSENT as an enum.
 */
package org.matrix.rustcomponents.sdk

enum class OAuthPrompt {
    CREATE,
    LOGIN,
    CONSENT;

    companion object
}
