package org.matrix.rustcomponents.sdk

/**
 * Only two values; every exhaustive when over AssetType must change if one is added.
 */
enum class AssetType {
    SENDER,
    PIN;

    companion object
}
