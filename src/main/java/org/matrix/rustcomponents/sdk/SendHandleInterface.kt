/*
 * Marker interface with no members, implemented by SendHandle.
 */
package org.matrix.rustcomponents.sdk

interface SendHandleInterface {
    companion object
}
