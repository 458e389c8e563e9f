/*
 * Lifts the completed RustBuffer into a Kotlin list of SlidingSyncVersion values through
 * FfiConverterSequenceTypeSlidingSyncVersion.
 */
package org.matrix.rustcomponents.sdk

internal object ClientAvailableSlidingSyncVersions6: Function1<RustBuffer.ByValue, kotlin.collections.List<SlidingSyncVersion>> {
    override fun invoke(p1: RustBuffer.ByValue): kotlin.collections.List<SlidingSyncVersion> = 
        FfiConverterSequenceTypeSlidingSyncVersion.lift(p1)
}
