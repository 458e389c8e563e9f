/*
 * Contract for scoring a password against extra user inputs and reporting the thresholds in use.
 */
package org.matrix.rustcomponents.sdk

interface PasswordStrengthEstimatorInterface {

    fun estimate(password: String, userInputs: List<String>): PasswordStrengthEstimate

    fun thresholds(): PasswordStrengthThresholds

    companion object
}
