/*
 * Represents in JNA a native table of three callbacks, free, clone and transmissionProgress,
 * ordered by FieldOrder. It has a by-value subclass and a copy method that fills one table from
 * another.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "transmissionProgress")
internal open class UniffiVTableCallbackInterfaceProgressWatcher(
    @JvmField var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField var transmissionProgress: UniffiCallbackInterfaceProgressWatcherMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        transmissionProgress: UniffiCallbackInterfaceProgressWatcherMethod0? = null,
    ): UniffiVTableCallbackInterfaceProgressWatcher(uniffiFree,uniffiClone,transmissionProgress,), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceProgressWatcher) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        transmissionProgress = other.transmissionProgress
    }

}
