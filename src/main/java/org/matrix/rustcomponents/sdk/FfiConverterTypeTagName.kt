package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeTagName : FfiConverterRustBuffer<TagName> {
    override fun read(buf: ByteBuffer): TagName {
        // Variant tags are 1-based and must match the numbers used in write below; anything else,
        // including zero, throws.
        return when(buf.getInt()) {
            1 -> TagName.Favorite
            2 -> TagName.LowPriority
            3 -> TagName.ServerNotice
            // Only User carries a payload, and its name is read immediately after the tag.
            4 -> TagName.User(
                FfiConverterTypeUserTagName.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Unit variants cost just the 4-byte tag; User costs those 4 bytes plus its name's encoded
     * size.
     */
    override fun allocationSize(value: TagName) = when(value) {
        is TagName.Favorite -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is TagName.LowPriority -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is TagName.ServerNotice -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is TagName.User -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            + FfiConverterTypeUserTagName.allocationSize(value.name)
            )
    }

    override fun write(value: TagName, buf: ByteBuffer) {
        when(value) {
            is TagName.Favorite -> {
                buf.putInt(1)
                Unit
            }
            is TagName.LowPriority -> {
                buf.putInt(2)
                Unit
            }
            is TagName.ServerNotice -> {
                buf.putInt(3)
                Unit
            }
            is TagName.User -> {
                buf.putInt(4)
                // The name must follow its tag directly, matching the order read expects.
                FfiConverterTypeUserTagName.write(value.name, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which should return a value */ }
    }
}
