package org.matrix.rustcomponents.sdk

data class PassPhrase(
    /**
     * The Key derivation algorithm used.
     */var algorithm: KeyDerivationAlgorithm,
    /**
     * random salt used for the key derivation
     */var salt: String,
    /**
     * Number of iterations to use in the key derivation process.
     */var iterations: ULong,
    /**
     * The number of bits used as the key size.
     */var bits: ULong,
) {
    /**
     * Empty companion so extension functions can be attached as `PassPhrase.foo()`.
     */
    companion object
}
