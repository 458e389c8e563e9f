package org.matrix.rustcomponents.sdk

// Comparison used by a push condition on the room member count.
enum class ComparisonOperator {
    EQ,
    LT,
    GT,
    /**
     * GE and LE include equality; GT and LT do not.
     */
    GE,
    LE;

    companion object
}
