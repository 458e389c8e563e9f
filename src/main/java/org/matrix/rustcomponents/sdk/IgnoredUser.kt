/*
 * Stateless type, so every IgnoredUser equals every other and shares one class-based hash.
 */
package org.matrix.rustcomponents.sdk

/**
 * A user marked as ignored
 */
class IgnoredUser {
    
    override fun equals(other: Any?): Boolean {
        if (other !is IgnoredUser) return false
        return true
    }
    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
    
    companion object
}
