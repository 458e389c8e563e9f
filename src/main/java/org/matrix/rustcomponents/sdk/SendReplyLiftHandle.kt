/*
 * Turns the raw Long from a completed future into a SendHandle through FfiConverterTypeSendHandle.
 */
package org.matrix.rustcomponents.sdk

internal object SendReplyLiftHandle: (Long) -> SendHandle {
    override fun invoke(v: Long): SendHandle {
        return FfiConverterTypeSendHandle.lift(v)
    }
}
