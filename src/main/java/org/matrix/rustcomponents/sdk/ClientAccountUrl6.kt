/*
 * Lifts the completed RustBuffer into a nullable Kotlin String through FfiConverterOptionalString.
 */
package org.matrix.rustcomponents.sdk

internal object ClientAccountUrl6: Function1<RustBuffer.ByValue, kotlin.String?> {
    override fun invoke(p1: RustBuffer.ByValue): kotlin.String? = 
        FfiConverterOptionalString.lift(p1)
}
