/*
 * Turns the raw Long result into a SendHandle by delegating to FfiConverterTypeSendHandle.lift.
 */
package org.matrix.rustcomponents.sdk

internal object SendWithExtraContentLiftHandle: (Long) -> SendHandle {
    override fun invoke(v: Long): SendHandle {
        return FfiConverterTypeSendHandle.lift(v)
    }
}
