package org.gallarel.rustcomponents.sdk

/**
 * No members are called yet.
 */
interface ContentScannerInterface {
    companion object
}
