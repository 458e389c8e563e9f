package org.gallarel.rustcomponents.sdk

enum class AssetType {
    SENDER,
    PIN;

    companion object
}
