/*
 * Reads and writes an optional AudioInfo, marking absence with a single 0 byte and presence with 1
 * ahead of the AudioInfo encoding.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeAudioInfo : FfiConverterRustBuffer<AudioInfo?> {
    override fun read(buf: ByteBuffer): AudioInfo? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAudioInfo.read(buf)
    }

    override fun allocationSize(value: AudioInfo?): ULong {
        if (value == null) {
            return 1uL
        } else {
            return 1uL + FfiConverterTypeAudioInfo.allocationSize(value)
        }
    }

    override fun write(value: AudioInfo?, buf: ByteBuffer){
        if (value == null) {
            buf.put(0)
        } else {
            // The tag goes in before the payload because read decides from this byte whether to
            // decode anything.
            buf.put(1)
            FfiConverterTypeAudioInfo.write(value, buf)
        }
    }
}
