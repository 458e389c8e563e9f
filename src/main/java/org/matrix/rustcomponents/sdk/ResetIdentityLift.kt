/*
 * Decodes the RustBuffer result into an optional IdentityResetHandle, which gives null when the
 * buffer holds no value.
 */
package org.matrix.rustcomponents.sdk

/**
 * @suppress
 */
public object ResetIdentityLift: Function1<RustBuffer.ByValue,org.matrix.rustcomponents.sdk.IdentityResetHandle?> {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterOptionalTypeIdentityResetHandle.lift(it)
}
