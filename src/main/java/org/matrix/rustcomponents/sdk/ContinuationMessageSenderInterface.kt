/*
 * Declares no members; its companion object is its only content.
 */
package org.matrix.rustcomponents.sdk

interface ContinuationMessageSenderInterface {
    companion object
}
