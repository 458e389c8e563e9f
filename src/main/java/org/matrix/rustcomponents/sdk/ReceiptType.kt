/*
 * Receipt kinds: public read, private read, or fully read marker.
 */
package org.matrix.rustcomponents.sdk

enum class ReceiptType {
    READ,
    READ_PRIVATE,
    FULLY_READ;

    companion object
}
