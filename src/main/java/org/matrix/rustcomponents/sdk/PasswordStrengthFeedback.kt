/*
 * Password feedback: an optional warning and a list of suggestions.
 */
package org.matrix.rustcomponents.sdk

data class PasswordStrengthFeedback(
    var `warning`: PasswordStrengthWarning?,
    var `suggestions`: List<PasswordStrengthSuggestion>,
) {
    companion object
}
