/*
 * Converts StartDehydratedDevicesSettings to and from a ByteBuffer as three booleans in a fixed
 * order, each handled by FfiConverterBoolean. read, allocationSize and write must all use that
 * same field order.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeStartDehydratedDevicesSettings : FfiConverterRustBuffer<StartDehydratedDevicesSettings> {
    override fun read(buf: ByteBuffer): StartDehydratedDevicesSettings {
        return StartDehydratedDevicesSettings(
            createNewKey = FfiConverterBoolean.read(buf),
            rehydrate = FfiConverterBoolean.read(buf),
            onlyIfKeyCached = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: StartDehydratedDevicesSettings) =
        (FfiConverterBoolean.allocationSize(value.createNewKey) +
                FfiConverterBoolean.allocationSize(value.rehydrate) +
                FfiConverterBoolean.allocationSize(value.onlyIfKeyCached))

    /**
     * Writes createNewKey, rehydrate, then onlyIfKeyCached, the order read consumes them.
     * Reordering either side would silently swap the flags.
     */
    override fun write(value: StartDehydratedDevicesSettings, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.createNewKey, buf)
        FfiConverterBoolean.write(value.rehydrate, buf)
        FfiConverterBoolean.write(value.onlyIfKeyCached, buf)
    }
}
