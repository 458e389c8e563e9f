/*
 * Converts DehydratedDeviceEvent values to and from a byte buffer. Each value is stored as an Int
 * tag followed by that variant's fields. read picks the variant from the tag and decodes its
 * fields in a fixed order, and write emits the same tag and fields in that same order.
 * allocationSize adds up the bytes write will produce, so a buffer can be sized before writing.
 * All three methods must agree on tag numbers and field order, or a written value is read back as
 * the wrong variant or with shifted fields. String and ULong fields are handled by their own
 * converters.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeDehydratedDeviceEvent: FfiConverterRustBuffer<DehydratedDeviceEvent> {
    override fun read(buf: ByteBuffer): DehydratedDeviceEvent {
        
        // The tag takes 4 bytes and runs from 1 to 9, one number per variant in the order listed
        // here. Any other value, such as 0 or 10, falls to the else branch and throws.
        return when(buf.getInt()) {
            1 -> DehydratedDeviceEvent.Created(
                FfiConverterString.read(buf),
                )
            2 -> DehydratedDeviceEvent.Uploaded(
                FfiConverterString.read(buf),
                )
            // Deleted and KeyCached carry no fields, so only the tag is consumed and no other
            // converter is called.
            3 -> DehydratedDeviceEvent.Deleted
            4 -> DehydratedDeviceEvent.KeyCached
            5 -> DehydratedDeviceEvent.RehydrationStarted(
                FfiConverterString.read(buf),
                )
            // The two counters are positional, so they must be read in the order write puts them:
            // roomKeysImported first, then toDeviceEvents.
            6 -> DehydratedDeviceEvent.RehydrationProgress(
                FfiConverterULong.read(buf),
                FfiConverterULong.read(buf),
                )
            // The device id string comes before the two counters here, matching write, so the
            // string has to be decoded first.
            7 -> DehydratedDeviceEvent.RehydrationCompleted(
                FfiConverterString.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterULong.read(buf),
                )
            8 -> DehydratedDeviceEvent.RehydrationError(
                FfiConverterString.read(buf),
                )
            9 -> DehydratedDeviceEvent.RotationError(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: DehydratedDeviceEvent): ULong {
        // Each branch is 4 bytes for the tag plus whatever each field's converter reports. Deleted
        // and KeyCached therefore come to exactly 4. RehydrationCompleted is 4 plus one string
        // size plus two ULong sizes.
        return when(value) {
            is DehydratedDeviceEvent.Created -> {
                (4UL
                + FfiConverterString.allocationSize(value.`deviceId`)
                )
            }
            is DehydratedDeviceEvent.Uploaded -> {
                (4UL
                + FfiConverterString.allocationSize(value.`deviceId`)
                )
            }
            is DehydratedDeviceEvent.Deleted -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (4UL
                )
            }
            is DehydratedDeviceEvent.KeyCached -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (4UL
                )
            }
            is DehydratedDeviceEvent.RehydrationStarted -> {
                (4UL
                + FfiConverterString.allocationSize(value.`deviceId`)
                )
            }
            is DehydratedDeviceEvent.RehydrationProgress -> {
                (4UL
                + FfiConverterULong.allocationSize(value.`roomKeysImported`)
                + FfiConverterULong.allocationSize(value.`toDeviceEvents`)
                )
            }
            is DehydratedDeviceEvent.RehydrationCompleted -> {
                (4UL
                + FfiConverterString.allocationSize(value.`deviceId`)
                + FfiConverterULong.allocationSize(value.`roomKeysImported`)
                + FfiConverterULong.allocationSize(value.`toDeviceEvents`)
                )
            }
            is DehydratedDeviceEvent.RehydrationError -> {
                (4UL
                + FfiConverterString.allocationSize(value.`error`)
                )
            }
            is DehydratedDeviceEvent.RotationError -> {
                (4UL
                + FfiConverterString.allocationSize(value.`error`)
                )
            }
        }
    }

    override fun write(value: DehydratedDeviceEvent, buf: ByteBuffer) {
        // Each branch writes the tag that read maps back to the same variant, then the fields in
        // read's order. Wrapping the when in let forces it to cover every variant.
        when(value) {
            is DehydratedDeviceEvent.Created -> {
                buf.putInt(1)
                FfiConverterString.write(value.`deviceId`, buf)
                Unit
            }
            is DehydratedDeviceEvent.Uploaded -> {
                buf.putInt(2)
                FfiConverterString.write(value.`deviceId`, buf)
                Unit
            }
            is DehydratedDeviceEvent.Deleted -> {
                buf.putInt(3)
                Unit
            }
            is DehydratedDeviceEvent.KeyCached -> {
                buf.putInt(4)
                Unit
            }
            is DehydratedDeviceEvent.RehydrationStarted -> {
                buf.putInt(5)
                FfiConverterString.write(value.`deviceId`, buf)
                Unit
            }
            is DehydratedDeviceEvent.RehydrationProgress -> {
                // If these two writes were swapped, read would silently exchange roomKeysImported
                // and toDeviceEvents, because both are ULongs.
                buf.putInt(6)
                FfiConverterULong.write(value.`roomKeysImported`, buf)
                FfiConverterULong.write(value.`toDeviceEvents`, buf)
                Unit
            }
            is DehydratedDeviceEvent.RehydrationCompleted -> {
                buf.putInt(7)
                FfiConverterString.write(value.`deviceId`, buf)
                FfiConverterULong.write(value.`roomKeysImported`, buf)
                FfiConverterULong.write(value.`toDeviceEvents`, buf)
                Unit
            }
            is DehydratedDeviceEvent.RehydrationError -> {
                buf.putInt(8)
                FfiConverterString.write(value.`error`, buf)
                Unit
            }
            is DehydratedDeviceEvent.RotationError -> {
                buf.putInt(9)
                FfiConverterString.write(value.`error`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
