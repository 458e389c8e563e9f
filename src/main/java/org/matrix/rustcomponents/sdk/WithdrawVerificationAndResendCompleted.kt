/*
 * Converts the finished void operation's Unit input into a Unit result by returning Unit.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

private object WithdrawVerificationAndResendCompleted : Function1<Unit, Unit> {
    override fun invoke(it: Unit) = Unit
}
