/*
 * Turns SearchServiceResultsUpdate values into bytes and back: write puts a 4-byte integer tag
 * from 1 to 11 naming the variant, then that variant's fields in order, and read switches on the
 * tag to rebuild the same variant from the fields that follow. allocationSize must count exactly
 * the bytes write emits, so the tag numbers, field order and field converters in the three methods
 * have to agree; a mismatch shifts every later read from the same buffer. An unknown tag on read
 * throws a RuntimeException.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSearchServiceResultsUpdate: FfiConverterRustBuffer<SearchServiceResultsUpdate> {
    override fun read(buf: ByteBuffer): SearchServiceResultsUpdate {
        // getInt consumes the 4-byte tag, so each branch starts reading at the first field of its
        // variant.
        return when(buf.getInt()) {
            1 -> SearchServiceResultsUpdate.Append(
                FfiConverterSequenceTypeSearchServiceResult.read(buf),
                )
            // Clear, PopFront and PopBack carry no fields, so nothing past the tag is read for
            // them.
            2 -> SearchServiceResultsUpdate.Clear
            3 -> SearchServiceResultsUpdate.PushFront(
                FfiConverterTypeSearchServiceResult.read(buf),
                )
            4 -> SearchServiceResultsUpdate.PushBack(
                FfiConverterTypeSearchServiceResult.read(buf),
                )
            5 -> SearchServiceResultsUpdate.PopFront
            6 -> SearchServiceResultsUpdate.PopBack
            // Insert and Set read the UInt index before the result, the same order write uses;
            // swapping them would read result bytes as an index.
            7 -> SearchServiceResultsUpdate.Insert(
                FfiConverterUInt.read(buf),
                FfiConverterTypeSearchServiceResult.read(buf),
                )
            8 -> SearchServiceResultsUpdate.Set(
                FfiConverterUInt.read(buf),
                FfiConverterTypeSearchServiceResult.read(buf),
                )
            // Remove and Truncate carry only a UInt, an index for one and a length for the other.
            9 -> SearchServiceResultsUpdate.Remove(
                FfiConverterUInt.read(buf),
                )
            10 -> SearchServiceResultsUpdate.Truncate(
                FfiConverterUInt.read(buf),
                )
            // Reset has the same payload as Append, a sequence of results, and is told apart only
            // by tag 11 versus 1.
            11 -> SearchServiceResultsUpdate.Reset(
                FfiConverterSequenceTypeSearchServiceResult.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Every branch starts with 4 for the tag and adds the sizes of the variant's fields: Clear
     * comes to 4, while Insert comes to 4 plus the UInt's size plus the result's size.
     */
    override fun allocationSize(value: SearchServiceResultsUpdate): ULong {
        return when(value) {
            is SearchServiceResultsUpdate.Append -> (
                4UL
                + FfiConverterSequenceTypeSearchServiceResult.allocationSize(value.`values`)
            )
            is SearchServiceResultsUpdate.Clear -> (
                4UL
            )
            is SearchServiceResultsUpdate.PushFront -> (
                4UL
                + FfiConverterTypeSearchServiceResult.allocationSize(value.`value`)
            )
            is SearchServiceResultsUpdate.PushBack -> (
                4UL
                + FfiConverterTypeSearchServiceResult.allocationSize(value.`value`)
            )
            is SearchServiceResultsUpdate.PopFront -> (
                4UL
            )
            is SearchServiceResultsUpdate.PopBack -> (
                4UL
            )
            is SearchServiceResultsUpdate.Insert -> (
                4UL
                + FfiConverterUInt.allocationSize(value.`index`)
                + FfiConverterTypeSearchServiceResult.allocationSize(value.`value`)
            )
            is SearchServiceResultsUpdate.Set -> (
                4UL
                + FfiConverterUInt.allocationSize(value.`index`)
                + FfiConverterTypeSearchServiceResult.allocationSize(value.`value`)
            )
            is SearchServiceResultsUpdate.Remove -> (
                4UL
                + FfiConverterUInt.allocationSize(value.`index`)
            )
            is SearchServiceResultsUpdate.Truncate -> (
                4UL
                + FfiConverterUInt.allocationSize(value.`length`)
            )
            is SearchServiceResultsUpdate.Reset -> (
                4UL
                + FfiConverterSequenceTypeSearchServiceResult.allocationSize(value.`values`)
            )
        }
    }

    /**
     * Each branch writes the tag with putInt and then the fields with the same converters, in the
     * same order, that read and allocationSize use for that variant.
     */
    override fun write(value: SearchServiceResultsUpdate, buf: ByteBuffer) {
        when(value) {
            is SearchServiceResultsUpdate.Append -> {
                buf.putInt(1)
                FfiConverterSequenceTypeSearchServiceResult.write(value.`values`, buf)
                Unit
            }
            is SearchServiceResultsUpdate.Clear -> {
                buf.putInt(2)
                Unit
            }
            is SearchServiceResultsUpdate.PushFront -> {
                buf.putInt(3)
                FfiConverterTypeSearchServiceResult.write(value.`value`, buf)
                Unit
            }
            is SearchServiceResultsUpdate.PushBack -> {
                buf.putInt(4)
                FfiConverterTypeSearchServiceResult.write(value.`value`, buf)
                Unit
            }
            is SearchServiceResultsUpdate.PopFront -> {
                buf.putInt(5)
                Unit
            }
            is SearchServiceResultsUpdate.PopBack -> {
                buf.putInt(6)
                Unit
            }
            is SearchServiceResultsUpdate.Insert -> {
                buf.putInt(7)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeSearchServiceResult.write(value.`value`, buf)
                Unit
            }
            is SearchServiceResultsUpdate.Set -> {
                buf.putInt(8)
                FfiConverterUInt.write(value.`index`, buf)
                FfiConverterTypeSearchServiceResult.write(value.`value`, buf)
                Unit
            }
            is SearchServiceResultsUpdate.Remove -> {
                buf.putInt(9)
                FfiConverterUInt.write(value.`index`, buf)
                Unit
            }
            is SearchServiceResultsUpdate.Truncate -> {
                buf.putInt(10)
                FfiConverterUInt.write(value.`length`, buf)
                Unit
            }
            is SearchServiceResultsUpdate.Reset -> {
                // Tag 11 must stay distinct from Append's tag 1, since both write only a sequence
                // of results and read can tell them apart by the tag alone.
                buf.putInt(11)
                FfiConverterSequenceTypeSearchServiceResult.write(value.`values`, buf)
                Unit
            }
        }
    }
}
