/*
 * Encodes a list of BeaconInfo values. Each beacon goes through FfiConverterTypeBeaconInfo, and
 * all three methods follow list order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeBeaconInfo: FfiConverterRustBuffer<List<BeaconInfo>> {
    // An i32 count comes first, then the elements back to back.
    override fun read(buf: ByteBuffer): List<BeaconInfo> {
        val len = buf.getInt()
        // Each call consumes one beacon's bytes in turn, so the order of the returned list matches
        // the order in which write emitted them.
        return List<BeaconInfo>(len) {
            FfiConverterTypeBeaconInfo.read(buf)
        }
    }

    override fun allocationSize(value: List<BeaconInfo>): ULong {
        val sizeForLength = 4UL
        // The total is 4 bytes for the count plus the size of each beacon. An empty list needs 4
        // bytes.
        val sizeForItems = value.map { FfiConverterTypeBeaconInfo.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<BeaconInfo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeBeaconInfo.write(it, buf)
        }
    }
}
