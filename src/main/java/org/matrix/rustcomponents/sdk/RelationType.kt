/*
 * Event relation kinds: annotation, reference, replacement and thread.
 */
package org.matrix.rustcomponents.sdk

enum class RelationType {
    ANNOTATION,
    REFERENCE,
    REPLACEMENT,
    THREAD;

    companion object
}
