package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Wire form is an Int tag from 1 to 11 followed by the variant's fields. read, allocationSize and
 * write must agree on the tag for each variant and on field order, or the bytes after the tag are
 * misread.
 */
public object FfiConverterTypeThreadListUpdate: FfiConverterRustBuffer<ThreadListUpdate> {
    override fun read(buf: ByteBuffer): ThreadListUpdate {
        // Tags are 1-based. Any other value, such as 0 or 12, falls to the else branch and throws
        // instead of guessing a variant.
        return when(buf.getInt()) {
            1 -> ThreadListUpdate.Append(
                FfiConverterSequenceTypeThreadListItem.read(buf),
                )
            // Clear, PopFront, PopBack and Pop-style variants carry no fields, so nothing follows
            // their tag.
            2 -> ThreadListUpdate.Clear
            3 -> ThreadListUpdate.PushFront(
                FfiConverterTypeThreadListItem.read(buf),
                )
            4 -> ThreadListUpdate.PushBack(
                FfiConverterTypeThreadListItem.read(buf),
                )
            5 -> ThreadListUpdate.PopFront
            6 -> ThreadListUpdate.PopBack
            // The index is read before the item. write emits them in the same order.
            7 -> ThreadListUpdate.Insert(
                FfiConverterUInt.read(buf),
                FfiConverterTypeThreadListItem.read(buf),
                )
            8 -> ThreadListUpdate.Set(
                FfiConverterUInt.read(buf),
                FfiConverterTypeThreadListItem.read(buf),
                )
            // Remove and Truncate each carry a single UInt. Truncate's is a length, not an index.
            9 -> ThreadListUpdate.Remove(
                FfiConverterUInt.read(buf),
                )
            10 -> ThreadListUpdate.Truncate(
                FfiConverterUInt.read(buf),
                )
            11 -> ThreadListUpdate.Reset(
                FfiConverterSequenceTypeThreadListItem.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every variant needs 4 bytes for the tag plus its fields. For example, Clear, PopFront and
     * PopBack need exactly 4, and Insert needs 4 plus one UInt plus one item.
     */
    override fun allocationSize(value: ThreadListUpdate) = when(value) {
        is ThreadListUpdate.Append -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterSequenceTypeThreadListItem.allocationSize(value.values)
            )
        }
        is ThreadListUpdate.Clear -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is ThreadListUpdate.PushFront -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeThreadListItem.allocationSize(value.value)
            )
        }
        is ThreadListUpdate.PushBack -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeThreadListItem.allocationSize(value.value)
            )
        }
        is ThreadListUpdate.PopFront -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is ThreadListUpdate.PopBack -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is ThreadListUpdate.Insert -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterUInt.allocationSize(value.`index`)
                + FfiConverterTypeThreadListItem.allocationSize(value.`value`)
            )
        }
        is ThreadListUpdate.Set -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterUInt.allocationSize(value.`index`)
                + FfiConverterTypeThreadListItem.allocationSize(value.`value`)
            )
        }
        is ThreadListUpdate.Remove -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterUInt.allocationSize(value.`index`)
            )
        }
        is ThreadListUpdate.Truncate -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterUInt.allocationSize(value.`length`)
            )
        }
        is ThreadListUpdate.Reset -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterSequenceTypeThreadListItem.allocationSize(value.values)
            )
        }
    }

    /**
     * Expects buf to have at least allocationSize(value) bytes free. The tag is always written
     * first, then the fields in the order read consumes them.
     */
    override fun write(value: ThreadListUpdate, buf: ByteBuffer) {
        when(value) {
            is ThreadListUpdate.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeThreadListItem.write(value.values, buf)
                Unit
            }
            is ThreadListUpdate.Clear -> {
                buf.putInt(2)
                Unit
            }
            is ThreadListUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeThreadListItem.write(value.value, buf)
                Unit
            }
            is ThreadListUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeThreadListItem.write(value.value, buf)
                Unit
            }
            is ThreadListUpdate.PopFront -> {
                buf.putInt(5)
                Unit
            }
            is ThreadListUpdate.PopBack -> {
                buf.putInt(6)
                Unit
            }
            is ThreadListUpdate.Insert -> {
                buf.putInt(7)
                // Index then value, mirroring the Insert branch of read. Swapping these two lines
                // breaks decoding without any error at the tag.
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeThreadListItem.write(value.`value`, buf)
                Unit
            }
            is ThreadListUpdate.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeThreadListItem.write(value.`value`, buf)
                Unit
            }
            is ThreadListUpdate.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.`index`, buf)
                Unit
            }
            is ThreadListUpdate.Truncate -> {
                buf.putInt(10)
                // Writes the length field under tag 10, matching the Truncate branch of read.
                FfiConverterUInt.write(value.`length`, buf)
                Unit
            }
            is ThreadListUpdate.Reset -> {
                buf.putInt(11)
                FfiConverterSequenceTypeThreadListItem.write(value.values, buf)
                Unit
            }
        }
    }
}
