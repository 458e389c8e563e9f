/*
 * Lays out the sync notification listener's native table of three callback slots as a JNA
 * structure. Here the third slot is onNotification instead of onUpdate, and UniffiByValue is the
 * form JNA passes by value.
 */
package org.matrix.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Field order is the native layout. Renaming or swapping these entries shifts onNotification to a
 * different offset.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onNotification")
internal open class UniffiVTableCallbackInterfaceSyncNotificationListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onNotification: UniffiCallbackInterfaceSyncNotificationListenerMethod0? = null,
) : Structure() {
    /**
     * Overwrites all three slots with the other table's values, including nulls.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSyncNotificationListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onNotification = other.onNotification
    }
    
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onNotification: UniffiCallbackInterfaceSyncNotificationListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceSyncNotificationListener(uniffiFree, uniffiClone, onNotification), Structure.ByValue
}
