/*
 * Converts the Action type, where tag 1 is the field-less Notify and tag 2 is SetTweak, which
 * carries one Tweak handled by FfiConverterTypeTweak.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeAction: FfiConverterRustBuffer<Action> {
    override fun read(buf: ByteBuffer): Action {
        // Any tag other than 1 or 2 throws RuntimeException.
        return when (buf.getInt()) {
            1 -> Action.Notify
            2 -> Action.SetTweak(
                FfiConverterTypeTweak.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // The 4-byte variant tag plus the size of each field.
    override fun allocationSize(value: Action) = when (value) {
        is Action.Notify -> 4UL
        is Action.SetTweak -> (
            4UL
            + FfiConverterTypeTweak.allocationSize(value.`value`)
        )
    }

    override fun write(value: Action, buf: ByteBuffer) {
        when (value) {
            is Action.Notify -> {
                buf.putInt(1)
                // Each branch ends in Unit, so both branches yield the same type instead of
                // whatever their last call returns.
                Unit
            }
            is Action.SetTweak -> {
                buf.putInt(2)
                FfiConverterTypeTweak.write(value.`value`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
