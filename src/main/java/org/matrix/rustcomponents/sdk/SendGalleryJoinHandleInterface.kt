/*
 * Marker interface with no members, implemented by SendGalleryJoinHandle.
 */
package org.matrix.rustcomponents.sdk

interface SendGalleryJoinHandleInterface {
    companion object
}
