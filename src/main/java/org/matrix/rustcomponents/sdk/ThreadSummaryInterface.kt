/*
 * Empty interface implemented by ThreadSummary; it declares no methods of its own.
 */
package org.matrix.rustcomponents.sdk

interface ThreadSummaryInterface {
    companion object
}
