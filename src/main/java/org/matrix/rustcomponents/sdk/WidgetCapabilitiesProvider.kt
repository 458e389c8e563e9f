/*
 * Suspends while mapping a requested WidgetCapabilities to the one it returns.
 */
package org.matrix.rustcomponents.sdk

interface WidgetCapabilitiesProvider {
    suspend fun acquireCapabilities(capabilities: WidgetCapabilities): WidgetCapabilities

    companion object
}
