/*
 * Decodes the RustBuffer from the completed future into a Kotlin String through
 * FfiConverterString.
 */
package org.matrix.rustcomponents.sdk

/**
 * @suppress
 */
public object ResetRecoveryKeyLift: Function1<RustBuffer.ByValue,String> {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterString.lift(it)
}
