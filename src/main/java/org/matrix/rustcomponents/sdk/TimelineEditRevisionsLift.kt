/*
 * Decodes the RustBuffer.ByValue from the future into a List of EditRevisionRecord through
 * FfiConverterSequenceTypeEditRevisionRecord.
 */
package org.matrix.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object TimelineEditRevisionsLift: Function1<RustBuffer.ByValue, List<EditRevisionRecord>> {
    override fun invoke(buffer: RustBuffer.ByValue): List<EditRevisionRecord> {
        return FfiConverterSequenceTypeEditRevisionRecord.lift(buffer)
    }
}
