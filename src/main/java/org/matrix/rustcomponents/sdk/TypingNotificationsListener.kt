/*
 * Fun interface, so a lambda over the id list implements it.
 */
package org.matrix.rustcomponents.sdk

fun interface TypingNotificationsListener {
    fun call(typingUserIds: List<String>)

    companion object
}
