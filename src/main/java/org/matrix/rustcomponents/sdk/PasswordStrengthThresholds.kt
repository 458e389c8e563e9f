/*
 * Four Double thresholds, one each for weak, fair, strong and very strong.
 */
package org.matrix.rustcomponents.sdk

data class PasswordStrengthThresholds(
    var `weak`: Double,
    var `fair`: Double,
    var `strong`: Double,
    var `veryStrong`: Double,
) {
    companion object
}
