package org.matrix.rustcomponents.sdk

/**
 * Hands the Unit result back unchanged, since there is no value to convert.
 */
internal object ReportContentResult : Function1<Unit, Unit> {
    override fun invoke(value: Unit) = value
}
