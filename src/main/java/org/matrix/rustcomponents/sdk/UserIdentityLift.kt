/*
 * Lifts a RustBuffer into a nullable UserIdentity using the optional-type converter.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object UserIdentityLift: Lambda<UserIdentity?>(1), (RustBuffer.ByValue) -> UserIdentity? {
    override fun invoke(it: RustBuffer.ByValue): UserIdentity? {
        return FfiConverterOptionalTypeUserIdentity.lift(it)
    }
}
