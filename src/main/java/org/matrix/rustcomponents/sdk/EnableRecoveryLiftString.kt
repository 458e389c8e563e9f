/*
 * Converts a returned RustBuffer into a Kotlin String through FfiConverterString.lift.
 */
package org.matrix.rustcomponents.sdk


internal object EnableRecoveryLiftString : Function1<RustBuffer.ByValue, kotlin.String> {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterString.lift(it)
}
