/*
 * Passes the Unit result of the account-data future through unchanged.
 */
package org.matrix.rustcomponents.sdk

internal object SetAccountDataVoidResult : (Unit) -> Unit {
    override fun invoke(result: Unit) = result
}
