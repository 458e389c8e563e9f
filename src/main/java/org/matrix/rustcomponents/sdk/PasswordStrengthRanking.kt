/*
 * Five password strength ranks, ordered from VERY_WEAK to VERY_STRONG.
 */
package org.matrix.rustcomponents.sdk

enum class PasswordStrengthRanking {
    VERY_WEAK,
    WEAK,
    FAIR,
    STRONG,
    VERY_STRONG;

    companion object
}
