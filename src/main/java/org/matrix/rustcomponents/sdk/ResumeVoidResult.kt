/*
 * Identity step for void futures: it hands back the Unit result unchanged.
 */
package org.matrix.rustcomponents.sdk

internal object ResumeVoidResult : (Unit) -> Unit {
    override fun invoke(result: Unit) = result
}
