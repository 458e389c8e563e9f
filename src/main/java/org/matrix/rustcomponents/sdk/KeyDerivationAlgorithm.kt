/*
 * Enum with a single constant, PBKFD2; a when needs one branch.
 */
package org.matrix.rustcomponents.sdk

enum class KeyDerivationAlgorithm {
    PBKFD2,
    ;

    companion object
}
