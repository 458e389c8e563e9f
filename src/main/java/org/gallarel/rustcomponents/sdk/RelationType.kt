package org.gallarel.rustcomponents.sdk

enum class RelationType {
    ANNOTATION,
    REFERENCE,
    REPLACEMENT,
    THREAD;

    companion object
}
