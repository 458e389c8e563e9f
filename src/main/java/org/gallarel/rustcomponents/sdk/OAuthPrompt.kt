package org.gallarel.rustcomponents.sdk

enum class OAuthPrompt {
    CREATE,
    LOGIN,
    CONSENT;

    companion object
}
