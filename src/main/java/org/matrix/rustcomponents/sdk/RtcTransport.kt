/*
 * Describes a call transport: LiveKit holds one service URL, while Custom holds a type name and a
 * data string.
 */
package org.matrix.rustcomponents.sdk

sealed class RtcTransport {
    data class LiveKit(val serviceUrl: String) : RtcTransport() {
        companion object
    }

    data class Custom(val transportType: String, val data: String) : RtcTransport() {
        companion object
    }

    companion object
}
