/*
 * Marker interface with no members, implemented by SendAttachmentJoinHandle.
 */
package org.matrix.rustcomponents.sdk

interface SendAttachmentJoinHandleInterface {
    companion object
}
