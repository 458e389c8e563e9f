package org.gallarel.rustcomponents.sdk

/**
 * No members are called yet.
 */
interface CheckCodeSenderInterface {
    companion object
}
