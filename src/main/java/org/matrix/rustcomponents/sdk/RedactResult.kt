package org.matrix.rustcomponents.sdk

/**
 * Passes the Unit result through unchanged, since a void future carries no value.
 */
internal object RedactResult : Function1<Unit, Unit> {
    override fun invoke(value: Unit) = value
}
