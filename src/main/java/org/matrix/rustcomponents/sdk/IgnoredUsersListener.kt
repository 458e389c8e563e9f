package org.matrix.rustcomponents.sdk

/**
 * Callback receiving the ids of the ignored users
 */
interface IgnoredUsersListener {
    /**
     * The ids arrive as plain strings, not as IgnoredUser objects.
     */
    fun `call`(`ignoredUserIds`: List<String>)

    companion object
}
