/*
 * Empty interface implemented by TimelineEvent, declaring no methods.
 */
package org.matrix.rustcomponents.sdk

interface TimelineEventInterface {
    companion object
}
