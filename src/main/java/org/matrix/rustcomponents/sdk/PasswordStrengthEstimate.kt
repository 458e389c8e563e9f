/*
 * Holds one strength result: a ranking, a guess count, two scores and optional feedback.
 */
package org.matrix.rustcomponents.sdk

data class PasswordStrengthEstimate(
    var ranking: PasswordStrengthRanking,
    var guesses: ULong,
    var score: Double,
    var normalScore: Double,
    var feedback: PasswordStrengthFeedback?,
) {
    companion object
}
