/*
 * Profiles found by a user search, plus the limited flag as returned.
 */
package org.matrix.rustcomponents.sdk

data class SearchUsersResults(
    var `results`: List<UserProfile>,
    var `limited`: Boolean,
) {
    companion object
}
